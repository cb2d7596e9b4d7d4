/*
 * Binds the chat layout's views to the activity's fields and wires their handlers. The image,
 * username, text field and send view are each both stored in a field and given a handler. The send
 * progress, list and progress bar are only stored, and the back view only gets a click handler.
 * Each view that gets a handler is kept in view to view5, so unbind can detach exactly what was
 * attached. A missing view, or one of the wrong type, makes the lookup throw, with the description
 * string naming the field.
 */
package co.brivedex.pilapet.Activities.SingleChat;

import android.text.TextWatcher;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.pilapet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SingleChat_ViewBinding implements Unbinder {
    private SingleChat target;

    private View view;
    private View view2;
    private View view3;
    private TextWatcher view3TextWatcher;
    private View view4;
    private View view5;

    public SingleChat_ViewBinding(SingleChat target, View source) {
        this.target = target;
        View imageView = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'image'");
        // findRequiredView only locates the view; castView then checks it against the field's type
        // before it is assigned.
        target.image = Utils.castView(imageView, R.id.image, "field 'image'", CircleImageView.class);
        view = imageView;
        imageView.setOnClickListener(new SingleChatImageClickListener(this, target));
        View usernameView = Utils.findRequiredView(source, R.id.username, "field 'username' and method 'username'");
        target.username = Utils.castView(usernameView, R.id.username, "field 'username'", AppCompatTextView.class);
        view2 = usernameView;
        usernameView.setOnClickListener(new SingleChatUsernameClickListener(this, target));
        View textView = Utils.findRequiredView(source, R.id.text, "field 'text' and method 'textChanged'");
        target.text = Utils.castView(textView, R.id.text, "field 'text'", AppCompatEditText.class);
        view3 = textView;
        // The watcher instance is stored so unbind can remove the same object from the text field.
        view3TextWatcher = new SingleChatTextWatcher(this, target);
        ((TextView) textView).addTextChangedListener(view3TextWatcher);
        View sendView = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'Send'");
        target.send = Utils.castView(sendView, R.id.send, "field 'send'", AppCompatTextView.class);
        view4 = sendView;
        sendView.setOnClickListener(new SingleChatSendClickListener(this, target));
        target.sendProgress = Utils.findRequiredViewAsType(source, R.id.sendProgress, "field 'sendProgress'", ProgressBar.class);
        // The view with id recycler goes into the field recyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        view5 = Utils.findRequiredView(source, R.id.back, "method 'onBackPressed'");
        view5.setOnClickListener(new SingleChatBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        SingleChat target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are cleared first, then the listeners are detached from the
        // views kept in this binding.
        target.image = null;
        target.username = null;
        target.text = null;
        target.send = null;
        target.sendProgress = null;
        target.recyclerView = null;
        target.progressBar = null;

        view.setOnClickListener(null);
        view = null;
        view2.setOnClickListener(null);
        view2 = null;
        ((TextView) view3).removeTextChangedListener(view3TextWatcher);
        // removeTextChangedListener needs the same instance that was added in the constructor;
        // only after that call is the stored reference dropped.
        view3TextWatcher = null;
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
    }
}
