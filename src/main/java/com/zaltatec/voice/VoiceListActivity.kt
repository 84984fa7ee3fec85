/*
 * Shows the voice diary entries recorded on a day chosen in a calendar, and lets the user play,
 * delete, share or record them. Selecting a day stores it and asks VoiceViewModel to load that
 * day's entries. The record button is shown only for the current day. The view model's LiveData
 * then fills the list adapter and marks days on the calendar. A delete goes through a confirm
 * dialog, and its result reloads the selected day and the marks, so a day must already be selected
 * before any item can be deleted. onResume and the "voice_refresh" bus event reload the marks and
 * today's list.
 */
package com.zaltatec.voice

import android.Manifest
import android.app.ActivityOptions
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltatec.damulibrary.ext.gone
import com.zaltatec.damulibrary.ext.visible
import com.zaltatec.damulibrary.listener.OnActionListener
import com.zaltatec.damulibrary.ui.BaseVmActivity
import com.zaltatec.damulibrary.ui.ComfirmDialogFragment
import com.zaltatec.damulibrary.util.LogUtil
import com.zaltatec.damulibrary.util.ToastUtil
import com.zaltatec.voice.databinding.VoiceActivityListBinding
import com.zaltatec.voice.play.PlayVoiceDialog
import com.zaltatec.voice.record.RecordingActivity
import com.zaltatec.voice.room.entity.AudioDiary
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.permissionx.guolindev.PermissionX
import java.io.File

class VoiceListActivity : BaseVmActivity<VoiceActivityListBinding, VoiceViewModel>() {

    /**
     * Last day picked in the calendar; it is read with !! after a delete, which relies on a
     * selection having happened before any list item existed.
     */
    var mCurrentCalendar: Calendar? = null

    /**
     * Set only when the selected day is the current day; until then the refresh event does
     * nothing.
     */
    var mTodayCalendar: Calendar? = null

    val mHomeAdapter by lazy { HomeVoiceAdapter() }

    override fun initData() {

    }

    override fun initView() {
        mBinding.inCalendar.tvYear.text = mBinding.inCalendar.calendarView.curYear.toString()
        mBinding.inCalendar.tvMonth.text = mBinding.inCalendar.calendarView.curMonth.toString() + "月"
        mBinding.inCalendar.calendarView.setOnCalendarSelectListener(object :
            CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {

            }

            // Runs on each selection; the list load also overwrites the view model's date string,
            // which the record screen later receives.
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                mCurrentCalendar = calendar
                mViewModel.getVoiceList(calendar)
                if (calendar.isCurrentDay) {
                    mTodayCalendar = calendar
                    mBinding.btnRecord.visible()
                } else {
                    mBinding.btnRecord.gone()
                }
            }

        })
        // Keeps the year and month labels in step when the user pages to another month without
        // selecting a day.
        mBinding.inCalendar.calendarView.setOnMonthChangeListener { year, month ->
            mBinding.inCalendar.tvYear.text = year.toString()
            mBinding.inCalendar.tvMonth.text = "$month" + "月"
        }
        mBinding.btnRecord.setOnClickListener {
            requirePermission()
        }
        mBinding.rvVoice.layoutManager = LinearLayoutManager(mContext)
        mBinding.rvVoice.adapter = mHomeAdapter
        mHomeAdapter.setOnItemClickListener { adapter, view, position ->
            val entity = mHomeAdapter.getItem(position)
            showPlayDialog(entity)
        }
        // Child clicks fire only for the ids registered here, so the when below must cover the
        // same ids.
        mHomeAdapter.addChildClickViewIds(R.id.iv_delete, R.id.iv_share)
        mHomeAdapter.setOnItemChildClickListener { adapter, view, position ->
            val entity = mHomeAdapter.getItem(position)
            when (view.id) {
                R.id.iv_delete -> {
                    deleteConfirm(entity)
                }
                R.id.iv_share -> {
                    normalShareFile(File(entity.file_path))
                }
            }
        }
        mBinding.inCalendar.tvToday.setOnClickListener {
            mBinding.inCalendar.calendarView.scrollToCurrent()
        }
        // Runs the Today handler once at start-up so the calendar opens on the current date.
        mBinding.inCalendar.tvToday.performClick()
        // The Boolean payload is not read; any post reloads today's list, but only after today has
        // been selected at least once.
        LiveEventBus.get<Boolean>("voice_refresh").observe(this) {
            LogUtil.show("收到refresh消息")
            mTodayCalendar?.let {
                LogUtil.show("刷新")
                mViewModel.getVoiceList(it)
            }

        }
    }

    /**
     * Asks for RECORD_AUDIO; if the user forwards to settings, PermissionX shows a dialog pointing
     * there, and only when every requested permission is granted does the recording screen open.
     */
    private fun requirePermission() {
        val permissionList = ArrayList<String>()
        permissionList.add(Manifest.permission.RECORD_AUDIO)
        PermissionX.init(this).permissions(permissionList)
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "语音日记必须使用录音权限，请前往设置",
                    "确定",
                    "取消"
                )
            }.request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // Names the record button as the shared element "trans_record" for the
                    // transition into RecordingActivity.
                    val options = ActivityOptions.makeSceneTransitionAnimation(
                        this,
                        mBinding.btnRecord,
                        "trans_record"
                    )
                    // The "day" extra is the view model's date string from the most recent list
                    // load, in yyyy-MM-dd form.
                    startActivity(
                        Intent(this, RecordingActivity::class.java)
                            .putExtra("day", mViewModel.currentCalendar),
                        options.toBundle()
                    )
                } else {
                    ToastUtil.show("录音权限已被禁用，请到系统设置界面打开录音权限！")
                }

            }
    }

    private fun deleteConfirm(entity: AudioDiary) {
        var dialog =
            ComfirmDialogFragment(R.string.damu_delete, R.string.damu_cancel,R.string.voice_delete_confirm_title )
        dialog.mListener = object : OnActionListener {
            override fun onAction(code: Int, vararg value: Any) {
                // Code 1 counts as confirmation; any other code leaves the entry in place.
                if (code == 1) {
                    mViewModel.deleteVoice(entity)
                }
            }
        }
        if (!dialog.isAdded) {
            dialog.show(supportFragmentManager, "ComfirmDialogFragment")
        }
    }

    private fun showPlayDialog(entity: AudioDiary) {
        var dialog = PlayVoiceDialog(entity.file_content, entity.file_path)
        if (!dialog.isAdded) {
            dialog.show(supportFragmentManager, "PlayVoiceDialog")
        }
    }

    /**
     * Rebuilds the calendar marks every time the screen comes back to the front, for instance
     * after returning from recording.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.initCalendarScheme()
    }

    override fun initObserve() {
        mViewModel.voicelist.observe(this) {
            mHomeAdapter.setList(it)
        }
        mViewModel.mSchemeCalendars.observe(this) {
            mBinding.inCalendar.calendarView.setSchemeDate(it)
        }
        // After a delete, reload the selected day and the marks so both the list and the calendar
        // drop the removed entry.
        mViewModel.mDeleteResult.observe(this) {
            mViewModel.getVoiceList(mCurrentCalendar!!)
            mViewModel.initCalendarScheme()
        }

    }

    override fun viewModelClass(): Class<VoiceViewModel> = VoiceViewModel::class.java

    override fun initBinding(): VoiceActivityListBinding = VoiceActivityListBinding.inflate(layoutInflater)

    override fun getLightMode(): Boolean = true

}
