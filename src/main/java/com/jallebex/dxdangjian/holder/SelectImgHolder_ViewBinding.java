/*
 * Butter Knife binding for SelectImgHolder. The constructor finds the three required views in the
 * item layout, casts them to the holder's field types and assigns them. It also wires debounced
 * click listeners from the image view to addImg and from the delete view to onDelete. The image
 * and delete views are kept so that unbind can detach their listeners. unbind may run only once; a
 * second call throws IllegalStateException.
 */
package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.widget.ProcessImageView;

public class SelectImgHolder_ViewBinding implements Unbinder {
  private SelectImgHolder target;

  private View imgView;
  private View deleteView;

  public SelectImgHolder_ViewBinding(final SelectImgHolder target, View source) {
    this.target = target;

    View view;
    // If the id is missing, the lookup fails and its message quotes the field and method names.
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'iv' and method 'addImg'");
    target.iv = Utils.castView(view, R.id.iv_img, "field 'iv'", ImageView.class);
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onDelete'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDelete();
      }
    });
    target.mProcessImageView = Utils.findRequiredViewAsType(source, R.id.iv_progress, "field 'mProcessImageView'", ProcessImageView.class);
  }

  @Override
  public void unbind() {
    SelectImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.ivDelete = null;
    target.mProcessImageView = null;

    // Listeners are removed as well as fields cleared, so the views no longer reach the holder.
    imgView.setOnClickListener(null);
    imgView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
