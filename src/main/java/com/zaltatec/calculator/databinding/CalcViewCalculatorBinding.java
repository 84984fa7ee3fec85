/*
 * Holds typed references to every view of the calculator keypad layout: twenty-one key TextViews,
 * the formula and result displays, and the root LinearLayout. bind fetches each child by ID in a
 * fixed order and builds the binding only after all twenty-three lookups return a view. The first
 * missing ID ends the chain, and bind reports it by name in a NullPointerException. The inflate
 * overloads create the layout and pass its root to bind, and CalcActivityMainBinding calls bind
 * directly on its included copy of this layout.
 */
package com.zaltatec.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltatec.calculator.R;

/**
 * Instances come only from bind, because the constructor is private. Every public field is final
 * and holds a view that bind has already found.
 */
public final class CalcViewCalculatorBinding implements ViewBinding {
    /**
     * Digit keys, one field per ID from btn_0 to btn_9. bind looks these up first, in ascending
     * order.
     */
    public final TextView btn0;
    public final TextView btn1;
    public final TextView btn2;
    public final TextView btn3;
    public final TextView btn4;
    public final TextView btn5;
    public final TextView btn6;
    public final TextView btn7;
    public final TextView btn8;
    public final TextView btn9;
    /**
     * Operator and control keys. bind looks them up after the digits, in the same order as these
     * fields are declared, so that order decides which missing key is reported when several are
     * absent.
     */
    public final TextView btnClear;
    public final TextView btnDecimal;
    public final TextView btnDivide;
    public final TextView btnEquals;
    public final TextView btnMinus;
    public final TextView btnMultiply;
    public final TextView btnPercent;
    public final TextView btnPlus;
    public final TextView btnPower;
    public final TextView btnReset;
    public final TextView btnRoot;
    /**
     * This is not a separate child view: bind assigns the root itself here, so calculatorHolder
     * and getRoot return the same LinearLayout.
     */
    public final LinearLayout calculatorHolder;
    /**
     * The formula and result displays are the last two lookups in bind, so a layout missing either
     * of them fails only after every key has been found.
     */
    public final TextView formula;
    private final LinearLayout rootView;
    public final TextView result;

    /**
     * Stores views that bind has already checked. It performs no null checks of its own, which is
     * why it stays private and bind is its only caller.
     */
    private CalcViewCalculatorBinding(LinearLayout rootView, TextView btn0, TextView btn1, TextView btn2, TextView btn3, TextView btn4, TextView btn5, TextView btn6, TextView btn7, TextView btn8, TextView btn9, TextView btnClear, TextView btnDecimal, TextView btnDivide, TextView btnEquals, TextView btnMinus, TextView btnMultiply, TextView btnPercent, TextView btnPlus, TextView btnPower, TextView btnReset, TextView btnRoot, LinearLayout calculatorHolder, TextView formula, TextView result) {
        this.rootView = rootView;
        this.btn0 = btn0;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.btn7 = btn7;
        this.btn8 = btn8;
        this.btn9 = btn9;
        this.btnClear = btnClear;
        this.btnDecimal = btnDecimal;
        this.btnDivide = btnDivide;
        this.btnEquals = btnEquals;
        this.btnMinus = btnMinus;
        this.btnMultiply = btnMultiply;
        this.btnPercent = btnPercent;
        this.btnPlus = btnPlus;
        this.btnPower = btnPower;
        this.btnReset = btnReset;
        this.btnRoot = btnRoot;
        this.calculatorHolder = calculatorHolder;
        this.formula = formula;
        this.result = result;
    }

    /**
     * Returns the view that bind received, cast to LinearLayout. The layout's root must therefore
     * be a LinearLayout, or bind throws a ClassCastException before any binding exists.
     */
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand with no parent: the root gets no layout params from a parent and is left
     * unattached.
     */
    public static CalcViewCalculatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CalcViewCalculatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given with attachToParent false so the inflater can derive layout params
        // from it without adding the view. The explicit addView below does the attaching, and a
        // true flag with a null parent fails there.
        View root = inflater.inflate(R.layout.calc_view_calculator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks each required child in turn. The nested ifs mean the constructor is reached only when
     * every lookup returned non-null; any null drops straight to the shared error path at the end.
     */
    public static CalcViewCalculatorBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a lookup fails it still holds the ID that
        // was not found. The single error path below depends on this order of assignment and
        // lookup.
        int id = R.id.btn_0;
        // A view found under the ID but of another type fails this cast with a ClassCastException,
        // not the missing-view message. The same holds for every TextView lookup that follows.
        TextView btn0 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btn0 != null) {
            id = R.id.btn_1;
            TextView btn1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btn1 != null) {
                id = R.id.btn_2;
                TextView btn2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (btn2 != null) {
                    id = R.id.btn_3;
                    TextView btn3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (btn3 != null) {
                        id = R.id.btn_4;
                        TextView btn4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (btn4 != null) {
                            id = R.id.btn_5;
                            TextView btn5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (btn5 != null) {
                                id = R.id.btn_6;
                                TextView btn6 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (btn6 != null) {
                                    id = R.id.btn_7;
                                    TextView btn7 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (btn7 != null) {
                                        id = R.id.btn_8;
                                        TextView btn8 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (btn8 != null) {
                                            id = R.id.btn_9;
                                            TextView btn9 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (btn9 != null) {
                                                id = R.id.btn_clear;
                                                TextView btnClear = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (btnClear != null) {
                                                    id = R.id.btn_decimal;
                                                    TextView btnDecimal = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (btnDecimal != null) {
                                                        id = R.id.btn_divide;
                                                        TextView btnDivide = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (btnDivide != null) {
                                                            id = R.id.btn_equals;
                                                            TextView btnEquals = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (btnEquals != null) {
                                                                id = R.id.btn_minus;
                                                                TextView btnMinus = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (btnMinus != null) {
                                                                    id = R.id.btn_multiply;
                                                                    TextView btnMultiply = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (btnMultiply != null) {
                                                                        id = R.id.btn_percent;
                                                                        TextView btnPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (btnPercent != null) {
                                                                            id = R.id.btn_plus;
                                                                            TextView btnPlus = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (btnPlus != null) {
                                                                                id = R.id.btn_power;
                                                                                TextView btnPower = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (btnPower != null) {
                                                                                    id = R.id.btn_reset;
                                                                                    TextView btnReset = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (btnReset != null) {
                                                                                        id = R.id.btn_root;
                                                                                        TextView btnRoot = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (btnRoot != null) {
                                                                                            // No lookup is done for the holder: the root is cast
                                                                                            // and reused. This step cannot break the chain
                                                                                            // unless the root is not a LinearLayout, and then
                                                                                            // the cast throws.
                                                                                            LinearLayout calculatorHolder = (LinearLayout) rootView;
                                                                                            // id moves on to formula only after the holder step,
                                                                                            // since the holder has no ID of its own to report.
                                                                                            id = R.id.formula;
                                                                                            TextView formula = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (formula != null) {
                                                                                                id = R.id.result;
                                                                                                TextView result = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (result != null) {
                                                                                                    // The root is passed twice, once as rootView and
                                                                                                    // once as calculatorHolder, so both fields refer to
                                                                                                    // one object.
                                                                                                    return new CalcViewCalculatorBinding((LinearLayout) rootView, btn0, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btnClear, btnDecimal, btnDivide, btnEquals, btnMinus, btnMultiply, btnPercent, btnPlus, btnPower, btnReset, btnRoot, calculatorHolder, formula, result);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of the nested ifs. For example, if btn_3 and formula are both
        // absent, the chain stops at btn_3 with id still equal to R.id.btn_3, so only that name is
        // reported. getResourceName turns the number into the resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown rather than null being returned, so callers never receive a
        // partly bound keypad.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
