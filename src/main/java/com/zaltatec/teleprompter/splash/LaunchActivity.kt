/*
 * Shows the splash screen for about one second, then opens the main screen if BaseConfig reports a
 * login, or the login screen if not, and closes itself. The delay runs through a main-looper
 * Handler that main() posts to. onDestroy clears that handler so a pending message cannot navigate
 * after the activity is gone.
 */
package com.zaltatec.teleprompter.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message

import com.zaltatec.damulibrary.BaseConfig
import com.zaltatec.damulibrary.ui.AbsActivity
import com.zaltatec.teleprompter.MainActivity
import com.zaltatec.teleprompter.databinding.ActivitySplashBinding
import com.zaltatec.teleprompter.login.LoginActivity

class LaunchActivity : AbsActivity<ActivitySplashBinding>() {


    /**
     * Every message delivered here navigates, whatever its what code; main() only sends what 0.
     */
    val mHandler: Handler = object :Handler(Looper.getMainLooper()){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            goToMainActivity()
        }
    }


    override fun main(savedInstanceState: Bundle?) {
        // Delay is in milliseconds.
        mHandler.sendEmptyMessageDelayed(0,1000)
    }

    override fun initBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    private fun goToMainActivity() {
        val intent = if (BaseConfig.isLogin()){
            Intent(this,MainActivity::class.java)
        }   else  {
           Intent(this,LoginActivity::class.java)
        }
        startActivity(intent)
        // Finishing drops the splash from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }

    override fun getLightMode(): Boolean = false


    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending message and callback on this handler.
        mHandler.removeCallbacksAndMessages(null)
    }
}
