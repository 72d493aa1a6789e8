/*
 * Plain class, not a data class, holding four string fields, so no equals, hashCode or copy is
 * generated.
 */
package com.zenreren.ui.bean

class BPageBean(val title:String,val liufen:String,val daochang:String,val price:String) {


}
