/*
 * Drives the personal-centre tab. It sets the header and the version label, and routes taps on the
 * settings rows to web pages, the VIP screen, logout or a two-step account deletion. Profile data
 * flows from MainViewModel.loadUserInfo, called on each onResume, into the userInfo observer,
 * which fills the avatar, name, padded id, score and membership label. A confirmed deletion calls
 * logOff, and the logOffInfo observer then clears stored user info and restarts at the login
 * screen, the same steps the exit row runs directly.
 */
package com.zaltatec.teleprompter.user

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.zaltatec.damulibrary.BaseConfig
import com.zaltatec.damulibrary.LogEvent
import com.zaltatec.damulibrary.listener.OnActionListener
import com.zaltatec.damulibrary.ui.BaseH5Activity
import com.zaltatec.damulibrary.ui.BaseVmFragment
import com.zaltatec.damulibrary.ui.ComfirmDialogFragment
import com.zaltatec.damulibrary.util.GlideUtil
import com.zaltatec.teleprompter.MainViewModel
import com.zaltatec.teleprompter.R
import com.zaltatec.teleprompter.databinding.FragmentUserBinding
import com.zaltatec.teleprompter.login.LoginActivity
import com.zaltatec.teleprompter.vip.VipActivity

import java.text.DecimalFormat

class UserFragment : BaseVmFragment<FragmentUserBinding,MainViewModel>(),View.OnClickListener{

    override fun getSelfMode(): Boolean {
        return true
    }

    override fun initView() {
        // The header is found by id on the fragment's root view rather than through the binding;
        // the safe calls skip it if the view or the id is absent.
        view?.findViewById<TextView>(R.id.tv_head_title)?.text = "个人中心"
        view?.findViewById<View>(R.id.tv_head_back)?.visibility = View.GONE
        // versionName comes from the installed package, so a version of 1.2.0 shows as "V 1.2.0".
        val version: String =
            mContext.packageManager.getPackageInfo(mContext.packageName, 0).versionName
        mBinding.tvVersion.text = "V ${version}"
        mBinding.rlScore.setOnClickListener(this)
        mBinding.rlProtocol.setOnClickListener(this)
        mBinding.rlPrivate.setOnClickListener(this)
        mBinding.rlExit.setOnClickListener(this)
        mBinding.rlDelete.setOnClickListener(this)
        mBinding.rlVip.setOnClickListener(this)
    }

    /**
     * One listener serves all six rows and dispatches on the view id; any other id does nothing.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.rl_exit ->{
                // The order is to clear the stored user, finish the host activity, then launch
                // login.
                BaseConfig.clearUserInfo()
                requireActivity().finish()
                startActivity(Intent(mContext, LoginActivity::class.java))
            }
            R.id.rl_score ->{
                // Each web-page row opens BaseH5Activity with a "title" and a "url" extra.
                val intent = Intent(mContext,BaseH5Activity::class.java)
                intent.putExtra("title","云帆创作中心")
                intent.putExtra("url","https://www.app-site.example/gxjh.html")
                mContext.startActivity(intent)
            }
            R.id.rl_protocol ->{
                val intent = Intent(mContext,BaseH5Activity::class.java)
                intent.putExtra("title","用户协议")
                intent.putExtra("url","https://www.app-site.example/fw.html")
                mContext?.startActivity(intent)
            }
            R.id.rl_private ->{
                val intent = Intent(mContext,BaseH5Activity::class.java)
                intent.putExtra("title","隐私政策")
                intent.putExtra("url","https://www.app-site.example/ys.html")
                mContext?.startActivity(intent)
            }
            R.id.rl_delete->{
                // The click is logged before the first confirmation dialog appears.
                mViewModel.userLog(LogEvent.EVENT_CLICK_DELETE_ACCOUNT)
                deleteAccount(true)
            }
            R.id.rl_vip ->{
                val intent = Intent(mContext,VipActivity::class.java)
                mContext?.startActivity(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume refreshes the profile after returning from the VIP screen or
        // another screen.
        mViewModel.loadUserInfo()
    }

    /**
     * Two-stage confirmation. With first true, the first dialog is shown, and action code 1 calls
     * this again with false to show the second dialog. Code 1 there calls logOff; any other code
     * does nothing.
     */
    fun deleteAccount(first:Boolean){
        if (first){
            val dialog = ComfirmDialogFragment(R.string.damu_confirm,R.string.damu_cancel,R.string.damu_delete_account_confirm)
            if (!dialog.isAdded){
                dialog.show(childFragmentManager,"ComfirmDialogFragment")
            }
            dialog.mListener = object : OnActionListener {
                override fun onAction(code: Int, vararg value: Any?) {
                    if (code == 1){
                        deleteAccount(false)
                    }
                }
            }
        }else{
            val dialog= ComfirmDialogFragment(R.string.damu_delete_account_yes,R.string.damu_delete_account_no,R.string.damu_delete_account_confirm2)
            if (!dialog.isAdded){
                dialog.show(childFragmentManager,"ComfirmDialogFragment2")
            }
            dialog.mListener = object : OnActionListener{
                override fun onAction(code: Int, vararg value: Any?) {
                    if (code == 1){
                        mViewModel.logOff()
                    }
                }
            }
        }
    }

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUserBinding {
        return  FragmentUserBinding.inflate(layoutInflater)
    }


    override fun viewModelClass(): Class<MainViewModel> {
       return MainViewModel::class.java
    }

    override fun initObserve() {
        // Any emission, whatever its value, logs the user out the same way the exit row does.
        mViewModel.logOffInfo.observe(viewLifecycleOwner){
            BaseConfig.clearUserInfo()
            requireActivity().finish()
            startActivity(Intent(mContext, LoginActivity::class.java))
        }
        mViewModel.userInfo.observe(viewLifecycleOwner){
            // The avatar URL is read from BaseConfig, not from the observed user object.
            GlideUtil.loadRoundAvatar(mContext,BaseConfig.getAvatar(),mBinding.ivAvatar)
            mBinding.tvNickname.text = it.nickname
            val id = it.id
            // The id is converted to Int and zero-padded to six digits, so 42 becomes 000042; ids
            // longer than six digits print in full.
            val format =  DecimalFormat( "000000").format(id.toInt())
            mBinding.tvId.text = format
            mBinding.tvScore.text = it.integral
            // Types 1 and 2 share one label, and 3 has its own. Type 9 and every other value fall
            // back to the ordinary label.
            when(it.vip_type){
                1 ->{
                    mBinding.tvVip.setText("尊贵会员")
                }
                2 ->{
                    mBinding.tvVip.setText("尊贵会员")
                }

                3 ->{
                    mBinding.tvVip.setText("永久会员")
                }
                9 -> {
                    mBinding.tvVip.setText("普通会员")
                }

                else ->   mBinding.tvVip.setText("普通会员")
            }
        }
    }

    /**
     * Nothing is loaded here; the profile load runs in onResume.
     */
    override fun initData() {

    }


}
