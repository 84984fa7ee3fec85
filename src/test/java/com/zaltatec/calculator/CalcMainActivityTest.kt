/*
 * Clicks CalcMainActivity's buttons and reads its formula and result labels. Each test gets a
 * fresh activity from the field initialiser. press turns each character into a button click and
 * returns the screen.
 */
package com.zaltatec.calculator

import android.os.Looper
import android.widget.TextView
import com.zaltatec.calculator.room.DatabaseManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CalcMainActivityTest {
    private val activity = Robolectric.buildActivity(CalcMainActivity::class.java).setup().get()
    /**
     * Symbols map to their keys, with '<' for clear and 'C' for reset. Digits are added by index,
     * so '0' + 3 is '3' for btn_3.
     */
    private val keys = mapOf(
        '.' to R.id.btn_decimal, '+' to R.id.btn_plus, '-' to R.id.btn_minus, '*' to R.id.btn_multiply,
        '/' to R.id.btn_divide, '%' to R.id.btn_percent, '^' to R.id.btn_power, 'r' to R.id.btn_root,
        '<' to R.id.btn_clear, 'C' to R.id.btn_reset, '=' to R.id.btn_equals
    ) + listOf(R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6,
        R.id.btn_7, R.id.btn_8, R.id.btn_9).mapIndexed { i, id -> '0' + i to id }

    /** Presses the keys and returns "formula|result" as the screen shows them. */
    private fun press(input: String): String {
        input.forEach { activity.findViewById<TextView>(keys.getValue(it)).performClick() }
        return activity.findViewById<TextView>(R.id.formula).text.toString() + "|" +
            activity.findViewById<TextView>(R.id.result).text
    }

    @Test
    fun keysBuildNumbersAndEqualsShowsFormulaAndResult() {
        // A second decimal point is ignored and '<' removes the last digit typed. Repeated '<'
        // backs out the operand and then the operator, leaving the earlier result.
        assertEquals("12.5×|12.5", press("12..5*"))
        assertEquals("12.5×2|25", press("2="))
        assertEquals("7+8|8", press("7+89<"))
        assertEquals("|7", press("<<"))
        assertEquals("|0", press("C"))
    }

    @Test
    fun eachEqualsIsSavedNewestFirst() {
        DatabaseManager.db.historyDao().deleteHistory()
        press("2+3=")
        Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        press("6/4=")
        // A root without '=' shows a result but, as the assertion below shows, is not stored.
        press("9r")
        val rows = DatabaseManager.db.historyDao().getHistory(10)
        assertEquals(listOf("6÷4=1.5", "2+3=5"), rows.map { it.formula + "=" + it.result })
    }

    @Test
    fun rulesLeftToRightPercentRootPower() {
        assertEquals("5×4|20", press("2+3*4="))
        assertEquals("50%|0.5", press("C50%"))
        // Percent applies to the operand being typed, not to the running total: 10% becomes 0.1
        // and is added to 200 as written.
        assertEquals("200+0.1|0.1", press("C200+10%"))
        assertEquals("√9|3", press("C9r"))
        assertEquals("2^10|1024", press("C2^10="))
        assertEquals("0.1+0.2|0.3", press("C.1+.2="))
    }

    @Test
    fun mistakesLeaveReadableState() {
        assertEquals("|0", press("+=<"))
        // After the error, a new number starts afresh, and root on -4 shows the error again.
        assertEquals("5÷0|错误", press("5/0="))
        assertEquals("1-5|-4", press("1-5="))
        assertEquals("√-4|错误", press("r"))
        assertEquals("3+1|4", press("3+1="))
    }
}
