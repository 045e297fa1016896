/*
 * Concrete dashed line drawn through the centre of the view, across it when horizontal and down it
 * when vertical. The orientation is stored as an int and compared with the enum ordinals, and one
 * Path is rewound and reused on each draw.
 */
package com.valvira.library.ui.widget.dashedline;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.valvira.library.R;

public class DashedLine extends BaseDashedLine {
	
	public enum Orientation {
		HORIZONTAL, VERTICAL;
	}
	
	private Path path;
	private int orientation;
	
	public DashedLine(Context context) {
		super(context);
		initPath();
	}

	private void initPath() {
		path = new Path();
	}
	
	@Override
	protected void readAttributes(TypedArray typedArray) {
		// Called from the superclass constructor before initPath; orientation has no initializer,
		// so the value read here survives.
		orientation = typedArray.getInt(R.styleable.DashedLine_dashOrientation, Orientation.HORIZONTAL.ordinal());
	}
	
	public DashedLine(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPath();
	}

	@Override
	protected void drawLine(Canvas canvas, Paint paint, float strokeWidth) {
		int w = getWidth();
		int h = getHeight();
		// Without an explicit stroke width the line fills the view's cross dimension
		this.paint.setStrokeWidth(0.0F == this.strokeWidth ? (orientation == Orientation.VERTICAL.ordinal() ? w : h) : this.strokeWidth);
		path.rewind();
		// Any stored value other than 1 draws horizontally. For example, a 200x9 view gives a line
		// from (0,4) to (200,4), because h/2 is integer division.
		if (orientation != Orientation.VERTICAL.ordinal()) {
			path.moveTo(0, h/2);
			path.lineTo(w, h/2);
		} else {
			path.moveTo(w/2, 0);
			path.lineTo(w/2, h);
		}
		canvas.drawPath(path, paint);
	}
	
	public void setOrientation(Orientation orientation) {
		switch (orientation) {
			case HORIZONTAL:
				this.orientation = 0;
				break;
			case VERTICAL:
				this.orientation = 1;
				break;
		}
		invalidate();
	}

}
