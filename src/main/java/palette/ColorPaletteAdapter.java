/*
 * Shows each colour string as a round swatch and rings the one that matches selectedColor,
 * ignoring case. A tap stores the tapped colour as the new selection, redraws every swatch so the
 * old ring disappears, then calls the listener with it. In a non-scrolling row the swatch width is
 * taken from the parent's width at view creation.
 */
package palette;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.page.society.android.R;

import java.util.List;

/**
 * The note colours to pick from: one round swatch a colour, the selected one ringed. A tap selects
 * a colour and reports it. When the swatches fit the screen they share its width; otherwise they
 * keep their size and the row scrolls.
 */
public class ColorPaletteAdapter extends RecyclerView.Adapter<ColorPaletteAdapter.SwatchHolder> {

    public interface OnColorSelected {
        void onColorSelected(String color);
    }

    public final List<String> colors;
    public final boolean isScrollable;
    public final OnColorSelected listener;
    public String selectedColor;

    public ColorPaletteAdapter(List<String> colors, String selectedColor, boolean isScrollable, OnColorSelected listener) {
        this.colors = colors;
        this.selectedColor = selectedColor;
        this.isScrollable = isScrollable;
        this.listener = listener;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    @Override
    public SwatchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int size = parent.getResources().getDimensionPixelSize(R.dimen.color_palette_item_size);
        // Example: a parent 1080 px wide with 6 colours gives 180 px each, unless the dimen size
        // is larger. An empty list skips the division, and a parent not yet laid out (width 0)
        // falls back to the dimen size.
        int width = isScrollable || colors.isEmpty() ? size : Math.max(size, parent.getWidth() / colors.size());
        View swatch = new View(parent.getContext());
        swatch.setLayoutParams(new RecyclerView.LayoutParams(width, size));
        return new SwatchHolder(swatch);
    }

    @Override
    public void onBindViewHolder(SwatchHolder holder, int position) {
        String color = colors.get(position);
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        // Each colour must be a string Color.parseColor accepts, such as #RRGGBB, or binding
        // throws.
        shape.setColor(Color.parseColor(color));
        // String.valueOf turns a null selection into the text "null", so nothing is ringed instead
        // of throwing.
        if (color.equalsIgnoreCase(String.valueOf(selectedColor))) {
            shape.setStroke(holder.itemView.getResources().getDimensionPixelSize(R.dimen.micro_padding), Color.BLACK);
        }
        holder.itemView.setBackground(shape);
        holder.itemView.setSelected(color.equalsIgnoreCase(String.valueOf(selectedColor)));
        holder.itemView.setOnClickListener(view -> {
            selectedColor = color;
            // The previous selection's position is not kept, so the whole list is redrawn to clear
            // its ring.
            notifyDataSetChanged();
            listener.onColorSelected(color);
        });
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public static final class SwatchHolder extends RecyclerView.ViewHolder {
        public SwatchHolder(View itemView) {
            super(itemView);
        }
    }
}
