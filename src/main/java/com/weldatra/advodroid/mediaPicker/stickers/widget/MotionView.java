/*
 * MotionView keeps its sticker entities in drawing order and draws each one through its own matrix
 * in onDraw. Touches are handled only in sticker edit mode, or when no mode provider is set. Each
 * touch event goes to a scale detector, a two-finger rotation step and a gesture detector, in that
 * order, and each of them changes the selected entity's layer and redraws. Selecting an entity
 * moves it to the end of the list, so hit tests that walk the list backwards find it first. A
 * callback, when one is set, hears of selection, moves, release, double taps and count changes.
 */
package com.weldatra.advodroid.mediaPicker.stickers.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import com.weldatra.advodroid.mediaPicker.stickers.widget.entity.MotionEntity;

import java.util.ArrayList;
import java.util.List;

import app.util.EditMode;
import app.util.StateProvider;

/**
 * The layer of stickers over a picture: a tap selects the sticker under the finger, one finger
 * drags it, two fingers scale and turn it. The topmost sticker is the last one added.
 */
public class MotionView extends FrameLayout {

    /**
     * Every call to this callback is skipped while none is set.
     */
    public interface MotionViewCallback {
        void onEntitySelected(MotionEntity entity);

        void onEntityCountChanged(int count);

        void onEntityReleased(MotionEntity entity);

        void onEntityMoving(MotionEntity entity);

        void onEntityDoubleTap(MotionEntity entity);
    }

    public final ArrayList<MotionEntity> entities = new ArrayList<>();
    /**
     * The entity that drags, scales and turns act on. selectEntity keeps its isSelected flag in
     * step.
     */
    public MotionEntity selectedEntity;
    public MotionViewCallback motionViewCallback;
    public StateProvider editModeProvider;
    /**
     * Set by a drag and cleared on the next up or cancel, which is when onEntityReleased fires. A
     * tap or pinch without a drag never reports a release.
     */
    public boolean moving;
    /**
     * NaN means there is no previous two-finger angle, so the first two-finger event only records
     * the angle and turns nothing.
     */
    public float lastAngle = Float.NaN;
    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleGestureDetector;

    public MotionView(Context context) {
        this(context, null);
    }

    public MotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default, and the entities are drawn only in onDraw.
        setWillNotDraw(false);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event lets the detector go on to report taps and scrolls for
                // the rest of the gesture.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                selectEntity(findEntityAt(new PointF(e.getX(), e.getY())));
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                MotionEntity entity = findEntityAt(new PointF(e.getX(), e.getY()));
                if (entity != null && motionViewCallback != null) {
                    motionViewCallback.onEntityDoubleTap(entity);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // A drag that starts on an unselected sticker first selects the sticker under the
                // first touch point.
                if (selectedEntity == null && e1 != null) {
                    selectEntity(findEntityAt(new PointF(e1.getX(), e1.getY())));
                }
                if (selectedEntity == null || selectedEntity.layer == null) {
                    return false;
                }
                // Layer positions are fractions of the view's size, so the pixel distance is
                // divided by width and height. Scroll distances are old minus new, which is why
                // the sign is flipped: dragging 54 px right on a 1080 px wide view gives distanceX
                // −54 and moves x by +0.05.
                selectedEntity.layer.postTranslate(-distanceX / getWidth(), -distanceY / getHeight());
                moving = true;
                if (motionViewCallback != null) {
                    motionViewCallback.onEntityMoving(selectedEntity);
                }
                invalidate();
                return true;
            }
        });
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (selectedEntity == null || selectedEntity.layer == null) {
                    return false;
                }
                // The scale factor is relative to the previous scale event, so its change is
                // multiplied by the current scale: at scale 0.4 a factor of 1.1 adds 0.04, giving
                // 0.44, which Layer then clamps to its range.
                selectedEntity.layer.postScale((detector.getScaleFactor() - 1f) * selectedEntity.layer.scale);
                invalidate();
                return true;
            }
        });
    }

    public void setMotionViewCallback(MotionViewCallback callback) {
        this.motionViewCallback = callback;
    }

    public void setEditModeProvider(StateProvider provider) {
        this.editModeProvider = provider;
    }

    public List<MotionEntity> getEntities() {
        return entities;
    }

    public MotionEntity getSelectedEntity() {
        return selectedEntity;
    }

    /** Adds an entity as it was placed before, without selecting it. */
    public void addEntity(MotionEntity entity) {
        // Unlike addNewEntity, this does not move, select or report a count change.
        if (entity != null) {
            entity.canvasWidth = getWidth();
            entity.canvasHeight = getHeight();
            entities.add(entity);
            invalidate();
        }
    }

    /** Adds a new entity in the middle of the view and selects it. */
    public void addNewEntity(MotionEntity entity) {
        if (entity == null) {
            return;
        }
        entity.canvasWidth = getWidth();
        entity.canvasHeight = getHeight();
        entities.add(entity);
        // The canvas size is set before this line because moveCenterTo divides the offset by
        // canvasWidth and canvasHeight.
        entity.moveCenterTo(new PointF(getWidth() / 2f, getHeight() / 2f));
        selectEntity(entity);
        countChanged();
    }

    public void deleteSelectedEntity() {
        // The selection is cleared and the count reported only when the removal succeeds.
        if (selectedEntity != null && entities.remove(selectedEntity)) {
            selectedEntity = null;
            invalidate();
            countChanged();
        }
    }

    public void unselectEntity() {
        selectEntity(null);
    }

    public void selectEntity(MotionEntity entity) {
        // The previous entity is deselected first, so selecting through this method leaves at most
        // one entity flagged.
        if (selectedEntity != null) {
            selectedEntity.isSelected = false;
        }
        selectedEntity = entity;
        if (entity != null) {
            entity.isSelected = true;
            // The selected sticker comes to the top.
            entities.remove(entity);
            entities.add(entity);
            if (motionViewCallback != null) {
                motionViewCallback.onEntitySelected(entity);
            }
        }
        invalidate();
    }

    /** The topmost entity under the point, or null. */
    public MotionEntity findEntityAt(PointF point) {
        // Walks from the last entry back, matching draw order, where later entities cover earlier
        // ones.
        for (int i = entities.size() - 1; i >= 0; i--) {
            if (entities.get(i).pointInLayerRect(point)) {
                return entities.get(i);
            }
        }
        return null;
    }

    private void countChanged() {
        if (motionViewCallback != null) {
            motionViewCallback.onEntityCountChanged(entities.size());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (MotionEntity entity : entities) {
            // The paint is null, which MotionEntity.draw accepts.
            entity.draw(canvas, null, entity == selectedEntity);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Outside sticker edit mode the event is not consumed, so views beneath this one can
        // handle it.
        if (editModeProvider != null && editModeProvider.provideState() != EditMode.STICKER) {
            return false;
        }
        scaleGestureDetector.onTouchEvent(event);
        // Rotation runs between the two detectors on the same event, so one two-finger move can
        // both scale and turn.
        rotate(event);
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // Lifting reports a release only after a drag.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && moving) {
            moving = false;
            if (selectedEntity != null && motionViewCallback != null) {
                motionViewCallback.onEntityReleased(selectedEntity);
            }
        }
        return true;
    }

    /** Two fingers turn the selected entity by the change of the angle between them. */
    private void rotate(MotionEvent event) {
        // With fewer than two fingers, or nothing to turn, the angle resets so that the next
        // two-finger touch does not jump by the gap between gestures.
        if (event.getPointerCount() < 2 || selectedEntity == null || selectedEntity.layer == null) {
            lastAngle = Float.NaN;
            return;
        }
        // The angle of the line from the first pointer to the second, in degrees, with y growing
        // downward: the second finger directly right gives 0 and directly below gives 90.
        float angle = (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
        if (!Float.isNaN(lastAngle)) {
            // Turns the layer by the change since the last event: lastAngle 10 and angle 25 turn
            // it by 15 degrees.
            selectedEntity.layer.postRotate(angle - lastAngle);
            invalidate();
        }
        lastAngle = angle;
    }
}
