/*
 * Small immutable station entry that pairs a title with price and bhsPrice as Double values.
 */
package com.zenreren.ui.bean

data class StationBean(val title: String, val price: Double, val bhsPrice: Double)
