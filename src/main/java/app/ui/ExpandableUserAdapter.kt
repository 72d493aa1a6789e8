/*
 * Shows a two-level list of user groups built from maps: group maps supply name, isOpen,
 * showButton and id, and child maps supply name. The list view's expand and collapse events write
 * isOpen back into the group maps, and getGroupView reads it to pick the row icon. A group's
 * button opens AgentUserActivity for that group. Both lists are indexed by group position, so
 * childList needs one entry per group.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import com.zenreren.R
import com.zenreren.ui.activity.AgentUserActivity

class ExpandableUserAdapter(
    private val context: Context,
    private var groupList: MutableList<MutableMap<String, Any>>,
    private val childList: List<List<MutableMap<String, Any>>>,
    private val expandableListView: ExpandableListView
) : BaseExpandableListAdapter() {


    /**
     * Registering here replaces any expand or collapse listeners already on the view; they keep
     * isOpen in step with what the list actually shows.
     */
    init {
        expandableListView.setOnGroupExpandListener(ExpandableListView.OnGroupExpandListener { groupPosition: Int ->
            expandGroup(groupPosition)
        })

        expandableListView.setOnGroupCollapseListener(ExpandableListView.OnGroupCollapseListener { groupPosition: Int ->
            collapseGroup(groupPosition)
        })
    }

    private fun expandGroup(groupPosition: Int) {
        groupList[groupPosition].put("isOpen", true)
    }

    private fun collapseGroup(groupPosition: Int) {
        groupList[groupPosition].put("isOpen", false)
    }

    private fun openAgentUser(groupPosition: Int, v: View?) {
        context.startActivity(
            Intent(context, AgentUserActivity::class.java).putExtra(
                "id",
                groupList[groupPosition]["id"].toString()
            )
        )
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any? {
        return childList[groupPosition][childPosition]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Packs both positions into one id; for example, group 2 child 5 gives 2005. Ids stay
        // distinct only while each group has fewer than 1000 children.
        return (groupPosition * 1000 + childPosition).toLong()
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        var cv = convertView
        // Inflates only when no recycled row is passed in; a reused row keeps its old text until
        // it is overwritten below.
        if (cv == null) {
            cv = LayoutInflater.from(context).inflate(
                R.layout.simple_expandable_list_item2,
                parent, false
            )
        }

        val item = childList[groupPosition][childPosition]

        // The name value must be a CharSequence or absent, since other types fail this cast.
        cv!!.findViewById<TextView>(R.id.text2).text = item["name"] as CharSequence?
        return cv
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return childList[groupPosition].size
    }

    override fun getGroup(groupPosition: Int): Any? {
        return groupList[groupPosition]
    }

    override fun getGroupCount(): Int {
        return groupList.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        var cv = convertView
        if (cv == null) {
            cv = LayoutInflater.from(context)
                .inflate(
                    R.layout.simple_expandable_list_item1,
                    parent, false
                )
        }

        val group = groupList[groupPosition]

        val iv = cv!!.findViewById<ImageView>(R.id.image_id)
        // Every shown group map needs a Boolean under isOpen, because this non-null cast fails
        // otherwise; the flag picks the collapse or expand icon.
        val tag:Boolean = groupList[groupPosition]["isOpen"] as Boolean
        if (tag) {
            iv.setImageResource(R.drawable.icon_shouqi)
        } else {
            iv.setImageResource(R.drawable.icon_zhankai)
        }

        cv.findViewById<TextView>(R.id.text1).text = group["name"].toString()
        val bt = cv.findViewById<TextView>(R.id.button)

        // Only the String "true" shows the button, so a missing value or a Boolean true hides it.
        // INVISIBLE still keeps the button's space in the row.
        if (group["showButton"] != "true") {
            bt.visibility = View.INVISIBLE
        } else {
            bt.visibility = View.VISIBLE
        }

        // The listener is rebound on each call because a recycled row may have shown another
        // group. The click passes this group's id as a string, and a missing id becomes "null".
        bt.setOnClickListener(
            View.OnClickListener { v: View? ->
                openAgentUser(
                    groupPosition,
                    v
                )
            })
        return cv
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
