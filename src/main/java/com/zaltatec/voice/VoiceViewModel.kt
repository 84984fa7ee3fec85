/*
 * Holds the voice diary data behind the list screen: it loads one day's entries, deletes entries
 * and builds the calendar days that carry a mark. Each query calls the Room DAO directly on the
 * calling thread and pushes its result into LiveData that the activity observes.
 */
package com.zaltatec.voice

import androidx.lifecycle.MutableLiveData
import com.zaltatec.damulibrary.ui.BaseViewModel
import com.zaltatec.voice.room.DatabaseManager
import com.zaltatec.voice.room.entity.AudioDiary
import com.haibin.calendarview.Calendar
import java.text.SimpleDateFormat
import java.util.HashMap

class VoiceViewModel : BaseViewModel(){
    val voicelist = MutableLiveData<MutableList<AudioDiary>>()
    /**
     * Date string from the last getCalendarStr call; empty until a day has been loaded.
     */
    var currentCalendar: String = ""

    val mSchemeCalendars = MutableLiveData<MutableMap<String, Calendar>>(mutableMapOf())
    val mDeleteResult = MutableLiveData<Boolean>()

    fun getVoiceList(calendar: Calendar) {
        var list = DatabaseManager.db.audioDiaryDao().findAll(getCalendarStr(calendar))
        voicelist.value = list.toMutableList()
    }

    fun deleteVoice(diary: AudioDiary) {
        DatabaseManager.db.audioDiaryDao().delete(diary)
        mDeleteResult.value = true
    }

    /**
     * Zero-pads month and day to two digits, so month 3 and day 12 become "03" and "12" in a
     * yyyy-MM-dd string; it also overwrites currentCalendar as a side effect.
     */
    fun getCalendarStr(calendar: Calendar): String {
        currentCalendar =
            "${calendar.year}-${if (calendar.month < 10) "0" + calendar.month else calendar.month}-${if (calendar.day < 10) {
                "0" + calendar.day
            } else {
                calendar.day
            }}"
        return currentCalendar
    }

    fun initCalendarScheme() {
        val dataList = DatabaseManager.db.audioDiaryDao().findAll()
        val map = HashMap<String, Calendar>()
        // Each created_time is parsed as yyyy-MM-dd; java.util.Calendar months start at 0, hence
        // the +1 before building the library Calendar. Entries whose mark gives the same toString
        // key overwrite each other.
        dataList.onEach {
            val date = SimpleDateFormat("yyyy-MM-dd").parse(it.created_time)
            val calendar = java.util.Calendar.getInstance()
            calendar.time = date
            map[getSchemeCalendar(calendar.get(java.util.Calendar.YEAR),calendar.get(java.util.Calendar.MONTH) + 1, calendar.get(java.util.Calendar.DAY_OF_MONTH), "记").toString()] =
                getSchemeCalendar(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH)+1, calendar.get(java.util.Calendar.DAY_OF_MONTH), "记")
        }
        // Replaces the whole map, so marks for days with no remaining entries disappear.
        mSchemeCalendars.value = map
    }

    private fun getSchemeCalendar(year: Int, month: Int, day: Int, text: String): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = 0xff965048.toInt() // 如果单独标记颜色、则会使用这个颜色
        calendar.scheme = text
        return calendar
    }

}
