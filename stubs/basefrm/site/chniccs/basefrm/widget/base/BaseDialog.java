/* Stand-in for the app's base framework (site.chniccs.basefrm), which no registry serves: a dialog showing one child layout. */
package site.chniccs.basefrm.widget.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * When first shown, mContent is inflated from getChildView with the activity (so its views have
 * the activity as context), then init and canOperationView run. Subclasses have set their own
 * fields by then.
 */
public abstract class BaseDialog extends Dialog implements View.OnClickListener {
    protected View mContent;
    private final Activity activity;

    public BaseDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContent = LayoutInflater.from(activity).inflate(getChildView(), null);
        setContentView(mContent);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        init();
        canOperationView();
    }

    public abstract int getChildView();

    public void init() {
    }

    protected void canOperationView() {
    }

    /**
     * Closes the dialog for good; subclasses release what they hold.
     */
    public void destory() {
        if (isShowing()) {
            super.dismiss();
        }
    }
}
