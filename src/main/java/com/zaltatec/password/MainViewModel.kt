/*
 * Holds the password list and the save result as LiveData and reads and writes the password table
 * synchronously through DatabaseManager. Because setting value requires the main thread, callers
 * must be on the main thread. Saving inserts a new entity with a random UUID and the current time,
 * then reloads the whole list.
 */
package com.zaltatec.password

import androidx.lifecycle.MutableLiveData
import com.zaltatec.damulibrary.ui.BaseViewModel
import com.zaltatec.damulibrary.util.LogUtil
import com.zaltatec.password.room.DatabaseManager
import com.zaltatec.password.room.entity.PwdEntity
import java.util.UUID

class MainViewModel : BaseViewModel() {

    val pwdList = MutableLiveData<MutableList<PwdEntity>>()

    val saveResult = MutableLiveData<Boolean?>()


    /**
     * 保存密码
     * @param account String 账号
     * @param pwd String 密码
     * @param remark String 备注
     */
    fun savePwd(account: String, pwd: String, remark: String){
        val entity = PwdEntity(uuid = UUID.randomUUID().toString(), account = account,pwd = pwd, update_time = System.currentTimeMillis(), remark = remark)

        //保存至数据库
        DatabaseManager.db.pwdInfoDao().insert(entity)

        //告诉调用结果
        saveResult.value = true

        //重新刷一遍数据
        loadPwdList()
    }

    /**
     * 获取密码列表
     */
    fun loadPwdList(){

        pwdList.value = DatabaseManager.db.pwdInfoDao().findAll().toMutableList()

    }



    fun deleteEntity(entity: PwdEntity){
        LogUtil.show("收到删除操作")
        val mList = pwdList.value
        if(mList!=null&&mList.size>0){
            LogUtil.show("开始删除")
            // The entity is removed from the shown list by equals and its row is deleted. The same
            // list is then reassigned so observers are notified. Nothing happens while the list is
            // null or empty.
            mList.remove(entity)
            DatabaseManager.db.pwdInfoDao().delete(entity)
            pwdList.value = mList
        }
    }
}
