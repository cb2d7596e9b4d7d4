/*
 * Shows three seek bars for brightness, contrast and saturation and reports their changes to an
 * optional EditImageListener. onCreateView sets each bar's range and neutral start value.
 * onProgressChanged turns raw progress into the listener's units, and touch start and stop are
 * passed on as well. With no listener set, changes are ignored.
 */
package co.brivedex.pilapet.Fragments.EditImageFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import co.brivedex.pilapet.R;

public class EditImageFragment extends Fragment implements SeekBar.OnSeekBarChangeListener {

    private EditImageListener listener;

    public void setListener(EditImageListener listener) {
        this.listener = listener;
    }

    AppCompatSeekBar seekBarBrightness;

    AppCompatSeekBar seekBarContrast;

    
    AppCompatSeekBar seekBarSaturation;

    /**
     * Restores the start values that onCreateView sets. Each setProgress that changes a value
     * fires onProgressChanged, so the listener hears the neutral values. The bars must already be
     * bound, since they are null before onCreateView.
     */
    public void resetSeekBars() {
        seekBarBrightness.setProgress(100);
        seekBarContrast.setProgress(0);
        seekBarSaturation.setProgress(10);
    }


    public interface EditImageListener {
        void onBrightnessChanged(int brightness);

        void onSaturationChanged(float saturation);

        void onContrastChanged(float contrast);

        void onTrackingStopped();

        void onTrackingStarted();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_edit_image, container, false);
        ButterKnife.bind(this, v);
        // Ranges: brightness 0..200 starting at 100, contrast 0..20 starting at 0, saturation
        // 0..30 starting at 10.
        seekBarBrightness.setMax(200);
        seekBarBrightness.setProgress(100);

        seekBarContrast.setMax(20);
        seekBarContrast.setProgress(0);

        seekBarSaturation.setMax(30);
        seekBarSaturation.setProgress(10);


        // Listeners are attached after the start values are set, so setting those values fires no
        // callbacks.
        seekBarBrightness.setOnSeekBarChangeListener(this);
        seekBarContrast.setOnSeekBarChangeListener(this);
        seekBarSaturation.setOnSeekBarChangeListener(this);
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (listener != null) {
            if (seekBar.getId() == R.id.seekbar_brightness) {
                // Shifted so the middle is zero: progress 0..200 becomes -100..100, and the start
                // value 100 sends 0.
                listener.onBrightnessChanged(progress - 100);
            }

            if (seekBar.getId() == R.id.seekbar_contrast) {
                // Contrast progress 0..20 becomes 10..30 and then about 1.0..3.0; the start value
                // 0 sends about 1.0.
                progress += 10;
                float floatVal = .10f * progress;
                listener.onContrastChanged(floatVal);
            }

            if (seekBar.getId() == R.id.seekbar_saturation) {
                // Saturation progress 0..30 becomes about 0.0..3.0; the start value 10 sends about
                // 1.0.
                float floatVal = .10f * progress;
                listener.onSaturationChanged(floatVal);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Touch start and stop are forwarded for any of the three bars, without telling which one.
        if (listener != null) {
            listener.onTrackingStarted();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        if (listener != null) {
            listener.onTrackingStopped();
        }
    }

}
