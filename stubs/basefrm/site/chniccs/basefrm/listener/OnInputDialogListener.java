/* Stand-in for the app's base framework (site.chniccs.basefrm), which no registry serves: the buttons of an InputDialog. */
package site.chniccs.basefrm.listener;

import java.util.LinkedHashMap;

public interface OnInputDialogListener {
    void onCancel();

    /**
     * values holds the typed text under each input's label, in the order the inputs were given.
     */
    void onConfirm(LinkedHashMap<String, String> values);
}
