/*
 * Inflates a layout and resolves its icon, content, name and time views into one immutable holder
 * that also keeps the root. inflate checks the ids in a fixed order and either returns a complete
 * binding or throws, naming the first view it could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;
import io.rong.imkit.R;

public final class ToolbarBinding {
  @NonNull
  public final ConstraintLayout rootView;
  public final ConstraintLayout root;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  public ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView content, @NonNull TextView name, @NonNull TextView time) {
    this.rootView = rootView;
    this.root = rootView;
    this.icon = icon;
    this.content = content;
    this.name = name;
    this.time = time;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the parent only supplies layout params and the caller decides when
    // to add the root.
    View root = inflater.inflate(com.dx.ttchat.R.layout.layout_toolbar, parent, false);
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id,
    // which the code after the block reports.
    missingId: {
      id = 2131296448;
      ImageView icon = (ImageView) ViewFinder.findChildViewById(id, root);
      if (icon == null) {
        break missingId;
      }

      // This id is taken from the imported library R class rather than written as a literal.
      id = R.id.content;
      TextView content = (TextView) ViewFinder.findChildViewById(id, root);
      if (content == null) {
        break missingId;
      }

      id = 2131297471;
      TextView name = (TextView) ViewFinder.findChildViewById(id, root);
      if (name == null) {
        break missingId;
      }

      id = 2131298553;
      TextView time = (TextView) ViewFinder.findChildViewById(id, root);
      if (time == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new ToolbarBinding((ConstraintLayout) root, icon, content, name, time);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
