/*
 * Keeps a left operand, a pending operator, the number being typed and the upper-line text, and
 * turns each key into a state change followed by display. Only a completed equals also calls
 * onEquals. A result that is not finite goes through fail, which resets all state before showing
 * the error.
 */
package com.zaltatec.calculator

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 计算逻辑：运算符不分优先级，按输入顺序从左到右依次计算（2+3×4 得 20）。
 * 百分号和开根号只作用于当前数字；结果不是有限数（除以0、负数开根）时显示 errorText 并清空。
 */
class Calculator(
    private val errorText: String,
    private val display: (formula: String, result: String) -> Unit,
    private val onEquals: (formula: String, result: String) -> Unit
) {
    private var base: Double? = null
    private var op: String? = null
    /**
     * Typed digits are kept as text, so "0." shows as entered.
     */
    private var input = ""
    private var formula = ""

    /**
     * With no operator and nothing typed, the last result is dropped, so a digit after = starts
     * afresh. "0" then "5" gives "5", and a first "." gives "0.".
     */
    fun digit(d: String) {
        if (op == null && input.isEmpty()) {
            base = null
            formula = ""
        }
        if (d == "." && input.contains(".")) return
        input = if (input == "0" && d != ".") d else if (input.isEmpty() && d == ".") "0." else input + d
        show()
    }

    /**
     * Folds the typed number into base: 2, +, 3, × gives base 5 and formula "5×". With nothing
     * typed it only swaps the operator, and with no base it is ignored.
     */
    fun operator(o: String) {
        if (input.isNotEmpty()) {
            val b = base
            val p = op
            val r = if (b != null && p != null) calc(b, p, input.toDouble()) else input.toDouble()
            if (!r.isFinite()) return fail(formula + input)
            base = r
            input = ""
        } else if (base == null) {
            return
        }
        op = o
        formula = fmt(base!!) + o
        show()
    }

    fun percent() = unary("%") { it / 100 }

    fun root() = unary("√") { Math.sqrt(it) }

    /**
     * Ends with op cleared, so a second = does nothing until another operator is pressed.
     */
    fun calculate() {
        val b = base ?: return
        val o = op ?: return
        if (input.isEmpty()) return
        val r = calc(b, o, input.toDouble())
        val f = formula + input
        if (!r.isFinite()) return fail(f)
        base = r
        op = null
        input = ""
        formula = f
        show()
        onEquals(f, fmt(r))
    }

    /**
     * Backspace order: a typed character first, then the operator, then the stored value.
     */
    fun clear() {
        when {
            input.isNotEmpty() -> input = input.dropLast(1)
            op != null -> { op = null; formula = "" }
            else -> { base = null; formula = "" }
        }
        show()
    }

    fun reset() {
        base = null
        op = null
        input = ""
        formula = ""
        show()
    }

    /**
     * With an operator pending and a number typed, only that number changes: 200 + 50 % makes it
     * 0.5, so = gives 200.5. Otherwise the result becomes base and any operator is dropped: 9 +
     * then √ gives 3 with formula "√9".
     */
    private fun unary(sign: String, f: (Double) -> Double) {
        val x = if (input.isNotEmpty()) input.toDouble() else base ?: return
        val r = f(x)
        val text = if (sign == "%") fmt(x) + sign else sign + fmt(x)
        if (!r.isFinite()) return fail(if (op != null) formula + text else text)
        if (op != null && input.isNotEmpty()) {
            input = fmt(r)
        } else {
            base = r
            op = null
            input = ""
            formula = text
        }
        show()
    }

    private fun calc(a: Double, o: String, b: Double) = when (o) {
        "+" -> a + b
        "-" -> a - b
        "×" -> a * b
        "÷" -> a / b
        else -> Math.pow(a, b)
    }

    private fun fail(shownFormula: String) {
        reset()
        display(shownFormula, errorText)
    }

    private fun show() {
        val shown = if (input.isNotEmpty()) input else base?.let { fmt(it) } ?: "0"
        display(if (op != null) formula + input else formula, shown)
    }

    /**
     * Rounds the exact double to 10 places and trims zeros: 0.1 + 0.2 shows 0.3. toPlainString
     * prints 100 rather than 1E+2.
     */
    private fun fmt(v: Double) =
        BigDecimal(v).setScale(10, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
}
