// Stand-in for android.view.RenderNode, the hidden API of Android 5 to 9 that the first commit's RenderNodeLayer
// calls (Android 10 made it android.graphics.RenderNode, which the platform jar holds). Its properties hand on to
// android.graphics.RenderNode; its display list is the bitmap the last recording drew.
package android.view;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;

/** A node of drawing commands with the properties a View's layer has (position, transform, clip, shadow). */
public final class RenderNode {
    final android.graphics.RenderNode node;
    /** What the last recording drew, or null. */
    Bitmap displayList;
    private int layerType = View.LAYER_TYPE_NONE;
    private Paint layerPaint;

    private RenderNode(String name) {
        node = new android.graphics.RenderNode(name);
    }

    /** A new node; owningView is the View whose drawing it is part of. */
    public static RenderNode create(String name, View owningView) {
        return new RenderNode(name);
    }

    /** Starts recording: the canvas draws into the node's next display list. */
    public DisplayListCanvas start(int width, int height) {
        return new DisplayListCanvas(Math.max(width, 1), Math.max(height, 1));
    }

    /** Ends the recording canvas started: what it drew becomes the display list. */
    public void end(DisplayListCanvas canvas) {
        displayList = canvas.bitmap;
    }

    public void discardDisplayList() {
        displayList = null;
    }

    /** Whether the node has a display list to draw. */
    public boolean isValid() {
        return displayList != null;
    }

    public boolean setLeftTopRightBottom(int left, int top, int right, int bottom) {
        return node.setPosition(left, top, right, bottom);
    }

    public boolean offsetLeftAndRight(int offset) {
        return node.offsetLeftAndRight(offset);
    }

    public boolean offsetTopAndBottom(int offset) {
        return node.offsetTopAndBottom(offset);
    }

    /** The layer type: a View.LAYER_TYPE_* constant; a hardware layer composites the node with its paint. */
    public boolean setLayerType(int type) {
        layerType = type;
        return node.setUseCompositingLayer(type != View.LAYER_TYPE_NONE, layerPaint);
    }

    public boolean setLayerPaint(Paint paint) {
        layerPaint = paint;
        return node.setUseCompositingLayer(layerType != View.LAYER_TYPE_NONE, paint);
    }

    public boolean setClipToBounds(boolean clip) {
        return node.setClipToBounds(clip);
    }

    public boolean getClipToOutline() {
        return node.getClipToOutline();
    }

    public boolean setClipToOutline(boolean clip) {
        return node.setClipToOutline(clip);
    }

    public boolean setOutline(Outline outline) {
        return node.setOutline(outline);
    }

    public boolean hasOverlappingRendering() {
        return node.hasOverlappingRendering();
    }

    public boolean setHasOverlappingRendering(boolean overlapping) {
        return node.setHasOverlappingRendering(overlapping);
    }

    public void getMatrix(Matrix matrix) {
        node.getMatrix(matrix);
    }

    public float getAlpha() {
        return node.getAlpha();
    }

    public boolean setAlpha(float alpha) {
        return node.setAlpha(alpha);
    }

    public float getElevation() {
        return node.getElevation();
    }

    public boolean setElevation(float elevation) {
        return node.setElevation(elevation);
    }

    public float getScaleX() {
        return node.getScaleX();
    }

    public boolean setScaleX(float scale) {
        return node.setScaleX(scale);
    }

    public float getScaleY() {
        return node.getScaleY();
    }

    public boolean setScaleY(float scale) {
        return node.setScaleY(scale);
    }

    public float getTranslationX() {
        return node.getTranslationX();
    }

    public boolean setTranslationX(float translation) {
        return node.setTranslationX(translation);
    }

    public float getTranslationY() {
        return node.getTranslationY();
    }

    public boolean setTranslationY(float translation) {
        return node.setTranslationY(translation);
    }

    public float getRotation() {
        return node.getRotationZ();
    }

    public boolean setRotation(float rotation) {
        return node.setRotationZ(rotation);
    }

    public float getRotationX() {
        return node.getRotationX();
    }

    public boolean setRotationX(float rotation) {
        return node.setRotationX(rotation);
    }

    public float getRotationY() {
        return node.getRotationY();
    }

    public boolean setRotationY(float rotation) {
        return node.setRotationY(rotation);
    }

    /** The camera distance, negative as this API takes it (the camera's z). */
    public float getCameraDistance() {
        return -node.getCameraDistance();
    }

    public boolean setCameraDistance(float distance) {
        return node.setCameraDistance(-distance);
    }

    public float getPivotX() {
        return node.getPivotX();
    }

    public boolean setPivotX(float pivot) {
        return node.setPivotX(pivot);
    }

    public float getPivotY() {
        return node.getPivotY();
    }

    public boolean setPivotY(float pivot) {
        return node.setPivotY(pivot);
    }

    public int getAmbientShadowColor() {
        return node.getAmbientShadowColor();
    }

    public boolean setAmbientShadowColor(int color) {
        return node.setAmbientShadowColor(color);
    }

    public int getSpotShadowColor() {
        return node.getSpotShadowColor();
    }

    public boolean setSpotShadowColor(int color) {
        return node.setSpotShadowColor(color);
    }
}
