/*
 * Binds the calculator screen's root layout to typed fields. bind looks up the included calculator
 * view and the scroll view by ID, and wraps the included view in a CalcViewCalculatorBinding. If
 * either view is missing, it throws a NullPointerException that names the first missing ID. The
 * inflate overloads inflate the layout and then hand its root to bind.
 */
package com.zaltatec.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltatec.calculator.R;

public final class CalcActivityMainBinding implements ViewBinding {
    public final CalcViewCalculatorBinding inCalc;
    public final NestedScrollView mainNestedScrollview;
    private final LinearLayoutCompat rootView;

    private CalcActivityMainBinding(LinearLayoutCompat rootView, CalcViewCalculatorBinding inCalc, NestedScrollView mainNestedScrollview) {
        this.rootView = rootView;
        this.inCalc = inCalc;
        this.mainNestedScrollview = mainNestedScrollview;
    }

    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public static CalcActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CalcActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToParent false, so the inflater can use it for layout
        // params without adding the view. Adding happens below only when requested, so a true flag
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.calc_activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CalcActivityMainBinding bind(View rootView) {
        int id = R.id.in_calc;
        View inCalc = ViewBindings.findChildViewById(rootView, id);
        if (inCalc != null) {
            // The included view is bound before the scroll view is checked, so a missing
            // calculator child fails here first.
            CalcViewCalculatorBinding inCalcBinding = CalcViewCalculatorBinding.bind(inCalc);
            int scrollId = R.id.main_nested_scrollview;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, scrollId);
            if (nestedScrollView != null) {
                return new CalcActivityMainBinding((LinearLayoutCompat) rootView, inCalcBinding, nestedScrollView);
            }
            // id always names the last ID tried. When the scroll view is missing, id is moved to
            // scrollId so the message names it rather than in_calc.
            id = scrollId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
