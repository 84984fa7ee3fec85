/*
 * Renders the home list as one row per group of notes. Each row shows a heading and holds its own
 * SwipeRecyclerView of those notes. Swiping a note reveals a red delete item, and tapping a note
 * opens it. Both actions post the tapped note on LiveEventBus under NOTE_DELETE or NOTE_EDIT for
 * NotebookActivity to handle. mSearchText must be set before the list is replaced so that each
 * inner NoteAdapter highlights the current query.
 */
package com.zaltatec.notebook

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltatec.damulibrary.ext.toPx
import com.yanzhenjie.recyclerview.OnItemClickListener
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import android.view.View
import android.widget.LinearLayout
import com.zaltatec.damulibrary.util.LogUtil
import com.zaltatec.notebook.room.entity.NoteEntity
import com.jeremyliao.liveeventbus.LiveEventBus

class HomeAdapter :
    BaseQuickAdapter<HomeNoteInfo, BaseViewHolder>(R.layout.note_item_home) {

    /**
     * Search query passed to every inner NoteAdapter created from now on. NotebookActivity copies
     * the view model's searchText here before each setList call.
     */
    var mSearchText = ""
    /**
     * Each bind builds a fresh inner adapter from item.list. A nested list therefore never keeps
     * rows from a group previously bound to this recycled holder.
     */
    override fun convert(holder: BaseViewHolder, item: HomeNoteInfo) {

        //标题：0今天 1昨天 2最近七天 3最近三十天，其余显示自带标题
        var title = when (item.type) {
            0 -> context.resources.getString(R.string.note_today)
            1 -> context.resources.getString(R.string.note_yestarday)
            2 -> context.resources.getString(R.string.note_recent_seven)
            3 -> context.resources.getString(R.string.note_recent_thirty)
            4 -> item.title
            else -> {
                item.title
            }
        }
        holder.setText(R.id.tv_title, title)
        val recyclerview = holder.getView<SwipeRecyclerView>(R.id.listview)

        // Drops the adapter left over from this holder's earlier binding, so the swipe and click
        // setup below runs again for this group.
        recyclerview.adapter = null

        // toMutableList copies the group's notes, so changes made through the inner adapter do not
        // touch item.list.
        val adapter = NoteAdapter(mSearchText, item.list.toMutableList())
        if (recyclerview.adapter == null) {
            // 1.创建菜单：
            val mSwipeMenuCreator =
                SwipeMenuCreator { _, rightMenu, _ -> // 2.添加右侧的RecyclerView的每个Item的菜单，如果没有添加的就是没有菜单：
                    val menu: SwipeMenuItem = SwipeMenuItem(
                        context
                    ).apply {
                        setText(R.string.damu_delete)
                        setHeight(LinearLayout.LayoutParams.MATCH_PARENT)
                        setWidth(80.toPx().toInt())
                        setTextColorResource(R.color.damu_white)
                        setBackgroundColor(
                            context.resources.getColor(
                                R.color.damu_color_red,
                                null
                            )
                        )
                    }

                    // 3.添加一个菜单，可以添加多个：
                    rightMenu?.addMenuItem(menu)
                }

            // 4.设置监听器：
            recyclerview.setSwipeMenuCreator(mSwipeMenuCreator)
            // 5.菜单点击监听：
            val mMenuItemClickListener =
                OnItemMenuClickListener { menuBridge, adapterPosition ->
                    // 关闭菜单
                    menuBridge?.closeMenu()
                    // RecyclerView Item的Position：
                    val dataBean = adapter.getItem(adapterPosition)
                    // Only a request: NotebookActivity shows a confirmation dialog, and the note
                    // is deleted only if the user confirms there.
                    LiveEventBus.get<NoteEntity>(NOTE_DELETE).post(dataBean)
                }
            recyclerview.setOnItemMenuClickListener(mMenuItemClickListener)

            recyclerview.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(view: View?, adapterPosition: Int) {
                    LogUtil.show("pos:" + adapterPosition)
                    val info = adapter.getItem(adapterPosition)
                    // NotebookActivity observes this event and opens PublishActivity with the
                    // note.
                    LiveEventBus.get<NoteEntity>(NOTE_EDIT).post(info)
                }
            })
        }

        recyclerview.layoutManager = LinearLayoutManager(context)
        // The layout manager is set before the adapter, so the inner list can lay out as soon as
        // it gets data.
        recyclerview.adapter = adapter

    }

}
