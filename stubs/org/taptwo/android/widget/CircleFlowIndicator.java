/*
 * Stand-in for the CircleFlowIndicator widget, which no registry serves: a dot for each page of
 * its ViewFlow, the current one white and the others grey; the first is drawn with the bitmap
 * given to setBitmapFirst.
 */
package org.taptwo.android.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Unlike the ViewFlow library's indicator, which reads its colours and dot radius from the XML
 * attributes, this stub ignores those attributes and always draws 4 dp dots in white and grey.
 */
public class CircleFlowIndicator extends View {

	private final float radius;
	private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private ViewFlow viewFlow;
	private int current = 0;
	private Bitmap bitmapFirst;

	public CircleFlowIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		radius = 4 * getResources().getDisplayMetrics().density;
		activePaint.setColor(Color.WHITE);
		inactivePaint.setColor(Color.GRAY);
	}

	public void setBitmapFirst(Bitmap bitmapFirst) {
		this.bitmapFirst = bitmapFirst;
		requestLayout();
		invalidate();
	}

	void setViewFlow(ViewFlow viewFlow) {
		this.viewFlow = viewFlow;
		invalidate();
	}

	void onSwitched(View view, int position) {
		current = position;
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = (int) Math.max(2 * radius, bitmapFirst == null ? 0 : bitmapFirst.getHeight());
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height + getPaddingTop() + getPaddingBottom());
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (viewFlow == null || viewFlow.getAdapter() == null) {
			return;
		}
		int count = viewFlow.getAdapter().getCount();
		float step = 4 * radius;
		float x = (getWidth() - step * (count - 1)) / 2;
		float y = getHeight() / 2f;
		for (int page = 0; page < count; page++, x += step) {
			if (page == 0 && bitmapFirst != null) {
				canvas.drawBitmap(bitmapFirst, x - bitmapFirst.getWidth() / 2f, y - bitmapFirst.getHeight() / 2f, page == current ? null : inactivePaint);
			} else {
				canvas.drawCircle(x, y, radius, page == current ? activePaint : inactivePaint);
			}
		}
	}
}
