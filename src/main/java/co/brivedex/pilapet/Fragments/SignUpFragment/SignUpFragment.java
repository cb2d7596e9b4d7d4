/*
 * Sign-up screen holding a tabbed pager and a styled label that leaves the screen. The pager
 * adapter is built in onAttach over the child fragment manager. After ButterKnife has bound the
 * views, setupViews attaches the adapter to the pager and links the tabs. A click on the label
 * goes through the binding to NextFragment.
 */
package co.brivedex.pilapet.Fragments.SignUpFragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.pilapet.Adapters.SignUpPagerAdapter;
import co.brivedex.pilapet.Core.wrapContentViewPager;
import co.brivedex.pilapet.R;

import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public class SignUpFragment extends Fragment {

    private SignUpPagerAdapter pagerAdapter;
    private Unbinder unbinder;

    TabLayout tabLayout;
    wrapContentViewPager viewPager;
    AppCompatTextView nextFragment;

    public SignUpFragment() {
    }

    private void setupViews() {

        // The label joins two resource strings: the first in normal weight, the second bold and
        // 1.3 times the text size. Each span covers its whole string, and EXCLUSIVE_EXCLUSIVE
        // keeps text added at either edge outside the span.
        SpannableString spanStr = new SpannableString(getResources().getString(R.string.FirstLogin));
        spanStr.setSpan(new StyleSpan(Typeface.NORMAL), 0,
                spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString spanStr2 = new SpannableString(getResources().getString(R.string.SecondLogin));
        spanStr2.setSpan(new StyleSpan(Typeface.BOLD), 0,
                spanStr2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr2.setSpan(new RelativeSizeSpan(1.3f), 0, spanStr2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder text = new SpannableStringBuilder();
        text.append(spanStr);
        text.append(spanStr2);

        nextFragment.setText(text);
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds one tab per adapter page from its page titles and keeps the
        // selected tab and page in step.
        tabLayout.setupWithViewPager(viewPager);
    }


    void NextFragment() {
        // Leaves this screen by handing the click to the host activity's back handling;
        // requireNonNull throws if the fragment is no longer attached.
        Objects.requireNonNull(getActivity()).onBackPressed();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_sign_up, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Created on attach, which runs before the view is made, so setupViews can use it. Using
        // the child manager nests the page fragments inside this fragment.
        pagerAdapter = new SignUpPagerAdapter(getChildFragmentManager());

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
