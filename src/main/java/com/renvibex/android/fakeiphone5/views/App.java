/*
 * A labelled icon view: the name and icon come from XML attributes or from the setters and are
 * copied into txtName and imgIcon. A subclass binds the two child views after inflation. Until
 * then initFromXML only stores values, and initViews copies them in once the children exist.
 */
package com.renvibex.android.fakeiphone5.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvibex.android.fakeiphone5.R;

public class App extends RelativeLayout {

	protected TextView txtName;
	
	protected ImageView imgIcon;
	
	protected Drawable icon = null;
	protected String name = null;
	
	/**
	 * This constructor skips initFromXML, so name and icon stay null and initViews leaves both
	 * children as inflated.
	 */
	public App(Context context) {
        super(context);
    }

    public App(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromXML(attrs);
    }

    public App(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initFromXML(attrs);
    }
    
    public void initFromXML(AttributeSet attrs) { 
		   TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.App); 
		   
		   String appName = arr.getString(R.styleable.App_name);
		   if(appName != null){
			   name = appName;
		   }
		   else{
			   // A missing name attribute becomes an empty string, so initViews still writes the
			   // label.
			   name = "";
		   }
		   
		   Drawable appIcon = arr.getDrawable(R.styleable.App_icon);
		   if(appIcon != null){
			   icon = appIcon;
		   }
		   // The styled attribute array must not be used after it is recycled.
		   arr.recycle(); 
	}
    
    public void setIcon(Drawable icon){
    	// The call is ignored while imgIcon is unbound.
    	if(imgIcon != null){
	    	this.icon = icon;
	    	this.imgIcon.setBackgroundDrawable(icon);
    	}
    }
    
    public void setName(String name){
    	// Like setIcon, a call made before txtName is bound is dropped and the old name is kept.
    	if(this.txtName != null){
	    	this.name = name;
	    	this.txtName.setText(name);
    	}
    }
    
	public void initViews(){
    	if((name != null)&&(this.txtName != null)){
	    	this.txtName.setText(name);
    	}
    	if((icon != null)&&(this.imgIcon != null)){
	    	this.imgIcon.setBackgroundDrawable(icon);
    	}
	}
	
	
}
