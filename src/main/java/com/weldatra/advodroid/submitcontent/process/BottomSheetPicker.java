package com.weldatra.advodroid.submitcontent.process;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.submitcontent.SubmissionContentType;
import com.weldatra.advodroid.submitcontent.bottomsheet.BottomSheetLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of media sources shown in the submit screen's bottom sheet: a camera tile, a library
 * tile, then the device's latest media of the post's type, newest first.
 */
public class BottomSheetPicker {
    public final Builder builder;
    public final BottomSheetLayout bottomSheet;
    public final LinearLayout sheetView;
    public final RecyclerView grid;
    public final GridLayoutManager layoutManager;
    public final List<Tile> tiles = new ArrayList<>();

    public BottomSheetPicker(Builder builder, BottomSheetLayout bottomSheet) {
        this.builder = builder;
        this.bottomSheet = bottomSheet;
        Context context = builder.context;
        sheetView = new LinearLayout(context);
        sheetView.setOrientation(LinearLayout.VERTICAL);
        if (builder.title != null) {
            TextView title = new TextView(context);
            title.setText(builder.title);
            title.setGravity(Gravity.CENTER);
            sheetView.addView(title);
        }
        grid = new RecyclerView(context);
        layoutManager = new GridLayoutManager(context, 3);
        grid.setLayoutManager(layoutManager);
        int spacing = pixels(builder.spacingRes);
        grid.setPadding(pixels(builder.paddingRes[0]), pixels(builder.paddingRes[1]), pixels(builder.paddingRes[2]), pixels(builder.paddingRes[3]));
        grid.setAdapter(new TileAdapter(spacing));
        sheetView.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private int pixels(int dimenRes) {
        return dimenRes == 0 ? 0 : builder.context.getResources().getDimensionPixelSize(dimenRes);
    }

    public BottomSheetPicker setColumns(int columns) {
        layoutManager.setSpanCount(columns);
        return this;
    }

    /** Reloads the tiles and shows the sheet. */
    public void show() {
        tiles.clear();
        if (builder.showCamera) {
            tiles.add(new Tile(Tile.CAMERA, null));
        }
        if (builder.showLibrary) {
            tiles.add(new Tile(Tile.LIBRARY, null));
        }
        for (Uri uri : latestMedia()) {
            tiles.add(new Tile(Tile.EXISTING, uri));
        }
        grid.getAdapter().notifyDataSetChanged();
        if (bottomSheet != null) {
            bottomSheet.showWithSheetView(sheetView);
        }
    }

    /** The newest media of the picker's type, at most maxCount of them. */
    public List<Uri> latestMedia() {
        List<Uri> uris = new ArrayList<>();
        Uri collection = builder.type == SubmissionContentType.VIDEO
                ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = builder.context.getContentResolver().query(collection, new String[]{MediaStore.MediaColumns._ID},
                null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext() && uris.size() < builder.maxCount) {
                uris.add(ContentUris.withAppendedId(collection, cursor.getLong(0)));
            }
        } catch (SecurityException e) {
            // Without media access only the camera and library tiles show.
        }
        return uris;
    }

    public class TileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final int spacing;

        public TileAdapter(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FrameLayout cell = new FrameLayout(parent.getContext());
            int size = parent.getResources().getDisplayMetrics().widthPixels / Math.max(1, layoutManager.getSpanCount());
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size);
            params.setMargins(spacing, spacing, spacing, spacing);
            cell.setLayoutParams(params);
            if (builder.itemBackgroundRes != 0) {
                cell.setBackgroundResource(builder.itemBackgroundRes);
            }
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Tile tile = tiles.get(position);
            ImageView image = (ImageView) ((FrameLayout) holder.itemView).getChildAt(0);
            image.setScaleType(tile.isExisting() ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.CENTER);
            if (tile.isCamera()) {
                image.setImageResource(builder.iconRes);
            } else if (tile.isLibrary()) {
                image.setImageResource(builder.labelRes);
            } else if (builder.thumbnailLoader != null) {
                image.setImageDrawable(null);
                builder.thumbnailLoader.loadThumbnail(image, tile.getUri(), position);
            }
            holder.itemView.setOnClickListener(v -> {
                if (builder.onTileSelected != null) {
                    builder.onTileSelected.onTileSelected(tile);
                }
            });
        }

        @Override
        public int getItemCount() {
            return tiles.size();
        }
    }

    /** One cell: the camera, the media library, or a piece of media already on the device. */
    public static class Tile {
        public static final int CAMERA = 1;
        public static final int LIBRARY = 2;
        public static final int EXISTING = 3;

        public final int kind;
        public final Uri uri;

        public Tile(int kind, Uri uri) {
            this.kind = kind;
            this.uri = uri;
        }

        public boolean isCamera() {
            return kind == CAMERA;
        }

        public boolean isLibrary() {
            return kind == LIBRARY;
        }

        public boolean isExisting() {
            return kind == EXISTING;
        }

        public Uri getUri() {
            return uri;
        }
    }

    public interface ThumbnailLoader {
        void loadThumbnail(ImageView view, Uri uri, int position);
    }

    public interface OnTileSelected {
        void onTileSelected(Tile tile);
    }

    public static class Builder {
        public final Context context;
        public final SubmissionContentType type;
        public int maxCount;
        public boolean showCamera;
        public boolean showLibrary;
        public int iconRes;
        public int labelRes;
        public int itemBackgroundRes;
        public int spacingRes;
        public final int[] paddingRes = new int[4];
        public ThumbnailLoader thumbnailLoader;
        public OnTileSelected onTileSelected;
        public String title;

        public Builder(Context context, SubmissionContentType type) {
            this.context = context;
            this.type = type;
        }

        public Builder setMaxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public Builder setShowCamera(boolean showCamera) {
            this.showCamera = showCamera;
            return this;
        }

        public Builder setShowLibrary(boolean showLibrary) {
            this.showLibrary = showLibrary;
            return this;
        }

        /** The camera tile's image. */
        public Builder setIconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        /** The library tile's image. */
        public Builder setLabelRes(int labelRes) {
            this.labelRes = labelRes;
            return this;
        }

        public Builder setItemBackground(int itemBackgroundRes) {
            this.itemBackgroundRes = itemBackgroundRes;
            return this;
        }

        public Builder setSpacing(int spacingRes) {
            this.spacingRes = spacingRes;
            return this;
        }

        public Builder setPadding(int left, int top, int right, int bottom) {
            paddingRes[0] = left;
            paddingRes[1] = top;
            paddingRes[2] = right;
            paddingRes[3] = bottom;
            return this;
        }

        public Builder setThumbnailLoader(ThumbnailLoader thumbnailLoader) {
            this.thumbnailLoader = thumbnailLoader;
            return this;
        }

        public Builder setOnTileSelected(OnTileSelected onTileSelected) {
            this.onTileSelected = onTileSelected;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /** The picker, shown in the given sheet. */
        public BottomSheetPicker attach(BottomSheetLayout bottomSheet) {
            return new BottomSheetPicker(this, bottomSheet);
        }
    }
}
