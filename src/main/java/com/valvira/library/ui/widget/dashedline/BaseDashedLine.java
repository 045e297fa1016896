/*
 * Abstract View that strokes a dashed line: the constructors load colour, stroke width and dash
 * sizes from the DashedLine attributes or from fixed values, then build one Paint. onDraw copies
 * the current colour and dash effect onto that Paint and passes it to the subclass's drawLine,
 * which supplies the geometry. The setters only store values and request no redraw.
 */
package com.valvira.library.ui.widget.dashedline;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.valvira.library.R;

public abstract class BaseDashedLine extends View {
	
	/**
	 * Keeps the dash and gap lengths together with a DashPathEffect that is rebuilt on every set
	 * call. The two-argument form builds it with offset 0; for example, dash 6 and gap 3 draws 6
	 * px, skips 3 px, and repeats.
	 */
	protected class DashEffect {
		protected int dashLength;
		protected int gapLength;
		protected int phase;
		protected DashPathEffect effect;
		
		public DashEffect(int dashLength, int gapLength) {
			setDashEffect(dashLength, gapLength);
		}
		
		public DashPathEffect getDashEffect() {
			return effect;
		}
		
		public void setDashEffect(int dashLength, int gapLength) {
			this.dashLength = dashLength;
			this.gapLength = gapLength;
			effect = new DashPathEffect(new float[]{dashLength,gapLength/* 间隔 */}, 0/* 偏移 */);
		}
		
		public DashEffect(int dashLength, int gapLength, int phase) {
			setDashEffect(dashLength, gapLength, phase);
		}
		
		public void setDashEffect(int dashLength, int gapLength, int phase) {
			this.dashLength = dashLength;
			this.gapLength = gapLength;
			this.phase = phase;
			effect = new DashPathEffect(new float[]{dashLength,gapLength/* 间隔 */}, phase/* 偏移 */);
		}

	}
	
	/**
	 * Read from the attributes, or the attributes' defaults (1 pixel dash, no gap) when the view
	 * is built in code.
	 */
	protected DashEffect dashEffect;
	protected Paint paint;

	protected int dashColor;
	protected float strokeWidth;
	
	
	/**
	 * Views built in code keep dashColor 0 (transparent) and strokeWidth 0 until their setters
	 * run.
	 */
	public BaseDashedLine(Context context) {
		super(context);
		dashEffect = new DashEffect(1, 0);
		initPaint();
	}

	public BaseDashedLine(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(attrs);
		initPaint();
	}
	
	/**
	 * readAttributes runs before recycle so subclasses can read their own entries. It runs inside
	 * the superclass constructor, so a subclass field with an initializer would overwrite whatever
	 * readAttributes stored there.
	 */
	private void initAttributes(AttributeSet attrs) {
		TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.DashedLine);
		dashColor = typedArray.getColor(R.styleable.DashedLine_dashColor, 0);
		strokeWidth = typedArray.getDimensionPixelSize(R.styleable.DashedLine_strokeWidth, 0);
		int gapLength = typedArray.getDimensionPixelSize(R.styleable.DashedLine_dashGap, 0);
		int dashLength = typedArray.getDimensionPixelSize(R.styleable.DashedLine_dashWidth, 1);
		dashEffect = new DashEffect(dashLength, gapLength);
		readAttributes(typedArray);
		typedArray.recycle();
	}
	
	protected abstract void readAttributes(TypedArray typedArray);

	protected void initPaint(){
		paint = new Paint();
		paint.setAntiAlias(true);
		// STROKE is needed because a path holding only a line has no area, so a filled paint would
		// draw nothing.
		paint.setStyle(Paint.Style.STROKE);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		paint.setColor(dashColor);
		paint.setPathEffect(dashEffect.getDashEffect());
		drawLine(canvas, paint, strokeWidth);
	}
	
	protected abstract void drawLine(Canvas canvas, Paint paint, float strokeWidth);
	
	public void setDashColor(int dashColor) {
		this.dashColor = dashColor;
	}
	
	public void setDashEffect(int dashLength, int gapLength) {
		dashEffect.setDashEffect(dashLength, gapLength);
	}
	
	public void setStrokeWidth(int strokeWidth) {
		this.strokeWidth = strokeWidth;
	}

	public void setDashEffect(int dashLength, int gapLength, int phase) {
		dashEffect.setDashEffect(dashLength, gapLength, phase);
	}

}
