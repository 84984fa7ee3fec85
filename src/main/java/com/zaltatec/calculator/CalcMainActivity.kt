/*
 * Connects the calculator screen's buttons to one Calculator and shows its formula and result text
 * in the inCalc views. The calculator is built at the start of main, before any listener can fire.
 * The reset call at the end draws the first display. Each finished equals also writes a row
 * through DatabaseManager.
 */
package com.zaltatec.calculator

import android.os.Bundle
import com.zaltatec.calculator.databinding.CalcActivityMainBinding
import com.zaltatec.calculator.room.DatabaseManager
import com.zaltatec.calculator.room.entity.History
import com.zaltatec.damulibrary.ui.AbsActivity

class CalcMainActivity : AbsActivity<CalcActivityMainBinding>() {

    private lateinit var calculator: Calculator

    override fun initBinding() = CalcActivityMainBinding.inflate(layoutInflater)

    override fun getLightMode() = true

    override fun main(savedInstanceState: Bundle?) {
        val v = mBinding.inCalc
        // display rewrites both text views on every state change. onEquals runs on the main
        // thread, which the database allows. Its History has a null id, so Room assigns a new key.
        calculator = Calculator(getString(R.string.calc_error), { formula, result ->
            v.formula.text = formula
            v.result.text = result
        }) { formula, result ->
            // 每次按等号得到的结果都存入历史
            DatabaseManager.db.historyDao()
                .insertOrUpdate(History(null, formula, result, System.currentTimeMillis()))
        }
        // The list position is the digit each button types.
        listOf(v.btn0, v.btn1, v.btn2, v.btn3, v.btn4, v.btn5, v.btn6, v.btn7, v.btn8, v.btn9)
            .forEachIndexed { i, b -> b.setOnClickListener { calculator.digit(i.toString()) } }
        v.btnDecimal.setOnClickListener { calculator.digit(".") }
        mapOf(v.btnPlus to "+", v.btnMinus to "-", v.btnMultiply to "×", v.btnDivide to "÷", v.btnPower to "^")
            .forEach { (b, o) -> b.setOnClickListener { calculator.operator(o) } }
        v.btnPercent.setOnClickListener { calculator.percent() }
        v.btnRoot.setOnClickListener { calculator.root() }
        v.btnEquals.setOnClickListener { calculator.calculate() }
        v.btnClear.setOnClickListener { calculator.clear() }
        v.btnReset.setOnClickListener { calculator.reset() }
        calculator.reset()
    }
}
