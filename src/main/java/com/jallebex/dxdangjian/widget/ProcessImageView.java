/*
 * An image view that shows upload progress. A translucent dark overlay covers the part not yet
 * done, and the percentage or a failure text is drawn near the centre. setProgress and setFailed
 * only store state and call postInvalidate, so they can be called from any thread, and onDraw does
 * the drawing. The failure flag lasts for one draw only.
 */
package com.jallebex.dxdangjian.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class ProcessImageView extends AppCompatImageView {
	private Paint mPaint;
	int width=0;
	int height=0;
	Context context=null;  
	/**
	 * Read as a percentage from 0 to 100. Both the overlay height and the text depend on it.
	 */
	int progress=0;
	boolean showFailure =false;
public ProcessImageView(Context context) {
    super(context);
    this.context=context;
    mPaint=new Paint();
}
public ProcessImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);  
}  
public ProcessImageView(Context context, AttributeSet attrs, int defStyle) {  
    super(context, attrs, defStyle);  
    this.context=context;  
    mPaint=new Paint();  
}  
@SuppressLint("DrawAllocation")
@Override  
protected void onDraw(Canvas canvas) {  
    super.onDraw(canvas);
	mPaint.setAntiAlias(true);
	mPaint.setStyle(Paint.Style.FILL);
	// A failure also resets progress to 0 for good, so the overlay covers the whole image on this
	// draw and on later ones.
	if(showFailure)
		progress = 0;
	mPaint.setColor(Color.parseColor("#70000000"));
	// The dark overlay covers the top part of the view down to height - height*progress/100. For
	// example, height 200 and progress 30 give an overlay from 0 to 140.
	canvas.drawRect(0,0,this.getWidth(),this.getHeight()-this.getHeight()*progress/100,mPaint);
	mPaint.setColor(Color.parseColor("#00000000"));
	canvas.drawRect(0, this.getHeight()-this.getHeight()*progress/100, this.getWidth(), this.getHeight(),mPaint);
	
	
    // At exactly 100 no text is drawn, and the overlay has zero height, so the plain image shows.
    if(progress!=100){
    mPaint.setTextSize(30);   
    mPaint.setColor(Color.parseColor("#FFFFFF"));  
    mPaint.setStrokeWidth(2);  
      
    //实例化Rect   
    Rect rect=new Rect();   
    //获取字符串在矩形区域内的大小   
    String s="100%";  
    // The text is measured as "100%" whatever the real string is. The fixed width keeps the text's
    // left edge from moving as the number changes.
    mPaint.getTextBounds(s, 0, s.length(), rect);   
    //将文字绘制在中心点   
    if (showFailure){
			canvas.drawText( "上传失败",this.getWidth()/2-rect.width()/2, this.getHeight()/2, mPaint);
		// The flag is cleared right after drawing the failure text. The next draw shows "0%"
		// unless setFailed is called again.
		showFailure = false;
	}else canvas.drawText(progress+"%", this.getWidth()/2-rect.width()/2, this.getHeight()/2, mPaint);
	
   }  
}

	public void setFailed() {
		showFailure =true;
		this.postInvalidate();
	}

	public void setProgress(int num) {

	progress=num;
	this.postInvalidate();
}
}
