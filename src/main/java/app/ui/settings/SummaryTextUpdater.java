/*
 * Writes the width of viewScale, divided by scale and then by 10, into textViewScaleValue as bold
 * HTML text with one decimal place between two string resources.
 */
package app.ui.settings;

import android.text.Spanned;

import app.ui.binding.DetailsBinding;

import extensions.BindingExtensions;

import text.TextFormatting;

public final class SummaryTextUpdater implements Runnable {

    public final float scale;

    public final DetailsBinding binding;

    public SummaryTextUpdater(DetailsBinding binding, float scale) {
        this.scale = scale;
        this.binding = binding;
    }

    @Override
    public final void run() {
        // Before layout, getWidth is 0, so the text would show 0.0. With width 300 and scale 3,
        // the value is 300 / 3 / 10 = 10.0.
        float width = this.binding.viewScale.getWidth();
        Object[] args = new Object[]{
                BindingExtensions.getString(binding, 2131755136),
                width / this.scale / 10,
                BindingExtensions.getString(binding, 2131755086)
        };

        // %.1f follows the default locale, so the decimal separator can be a comma.
        Spanned text = TextFormatting.fromHtml(String.format("%s <b>%.1f %s</b>", args));
        this.binding.textViewScaleValue.setText(text);
    }
}
