// Stand-in for the AgentWeb library (com.just.agentweb), which the registry does not serve:
// only the member the app calls.
package com.just.agentweb;

import android.content.Context;

public class AgentWebUtils {

    /** dp to whole pixels on the context's screen. */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
