/*
 * Arranges children left to right and wraps to a new row when the next child would pass this
 * view's width, so tags flow over several lines. onMeasure and computeContentHeight run the same
 * wrapping arithmetic to find the height, and onLayout then places each child. The tag helpers
 * inflate one TextView per string. Normal and delete tags pick between two layouts by the parity
 * of the current child count. removeView re-applies the two alternating backgrounds by position
 * after a removal.
 */
package me.pake.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;
import java.util.Set;

import me.pake.R;

public class MultiLineLinearLayout extends ViewGroup {
	public MultiLineLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	public MultiLineLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public MultiLineLinearLayout(Context context) {
		super(context);
	}

	/**
	 * Worked example for a 100px width with children 40 wide and 20 tall: the first goes to 0..40
	 * and the second to 40..80. For the third, left reaches 120, which is past 100, so left resets
	 * to 40 and line becomes 1, and the child lands at (0,20)-(40,40).
	 */
	@Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        String msg = "changed = " + changed + " left = " + l + " top = " + t + 
        		" right = " + r + " botom = " + b;
        
        final int count = getChildCount();

        // children are placed in this view's own coordinates, so rows start at 0,0
        int left = 0;
        int top = 0;
        int bottom = top;
        
        int line = 0;

        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);

            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();

            left += width;
            // The row offset is line times this child's own height, so row spacing comes from the
            // current child rather than from the tallest child in the row.
            bottom = top + line * height + height;

            if(left > r - l) {
            	left = width;
        		line++;
           		bottom = top + line * height + height;
            }

            child.layout(left - width, bottom - height, left, bottom);
        }
    }

	/**
	 * Children are first measured at their natural size so computeContentHeight can wrap them.
	 * With no children, the height comes from the spec. measureChildren then remeasures each
	 * non-gone child against this view's specs, and those are the sizes onLayout reads.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		String msg = "widthMeasureSpec = " + widthMeasureSpec + " heightMeasureSpec" + heightMeasureSpec;
		
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// A spec of 0 is MeasureSpec.UNSPECIFIED with size 0, so each child reports its
			// unconstrained size.
			child.measure(0, 0);
		}
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = getChildCount() > 0 ? computeContentHeight(widthSize) : MeasureSpec.getSize(heightMeasureSpec);

		measureChildren(widthMeasureSpec, heightMeasureSpec);

		setMeasuredDimension(widthSize, heightSize);
	}

    // Bottom of the last row when the children are wrapped into rows of the given width
    private int computeContentHeight(int right) {
        final int top = 0;

        String msg = "left = " + 0 + " top = " + top +
        		" right = " + getMeasuredWidth() + " botom = ";

        int left = 0;
        int bottom = top;

        ViewGroup group = this;
        int line = 0;
        
        final int count = group.getChildCount();

        // Uses the same wrap rule as onLayout, with right as the available width, so the returned
        // bottom matches where onLayout will put the last row.
        for (int i = 0; i < count; i++) {
            final View child = group.getChildAt(i);

            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();

            left += width;
        	bottom = top + line * height + height;

            if(left > right)
            {
            	left = width;
        		line++;
           		bottom = top + line * height + height;
            }
        }

        return bottom;
    }
    
    /**
     * A null set leaves the current children untouched. Otherwise all views are replaced, in the
     * set's iteration order.
     */
    public void setTagsNormal(Set<String> tags, OnClickListener l) {
    	if(tags == null) return;
    	removeAllViews();
		for (String s : tags) {
			addTagNormal(s, l);
		}
    }
    
    public void setTagsDel(Set<String> tags, OnClickListener l) {
    	if(tags == null) return;
    	removeAllViews();
		for (String s : tags) {
			addTagDel(s, l);
		}
    }
    
    /**
     * exist must be non-null whenever tags is non-empty, because addTagAdd calls contains on it
     * for each tag.
     */
    public void setTagsAdd(List<String> tags, Set<String> exist, OnClickListener l) {
    	if(tags == null) return;
    	removeAllViews();
		for (String s : tags) {
			exist.contains(s);
			addTagAdd(s, exist, l);
		}
    }
    
    /**
     * Removing a child shifts the index of every later child, so all remaining children are
     * re-striped by even and odd index to keep the alternation.
     */
    @Override
    public void removeView(View child) {
    	super.removeView(child);
		for(int i = 0; i < this.getChildCount(); i++){
			View view = this.getChildAt(i);

			int backgrounds[] = {
					R.drawable.label_backgroud_0,
					R.drawable.label_backgroud_1,
			};
			view.setBackgroundResource(backgrounds[i%2]);
		}
    }


    /**
     * The parity of the current child count picks the layout. For example, with 3 children present
     * the new tag uses the _1 layout. The view is inflated with a null root, so addView supplies
     * this group's default layout params.
     */
    public void addTagNormal(String tag, OnClickListener l){
    	LayoutInflater inflater = LayoutInflater.from(getContext());
		TextView tv = null;
		
		int i = this.getChildCount();
		if(i%2 == 0){
			tv = (TextView) inflater.inflate(R.layout.user_tag_normal_0, null);
		}else{
			tv = (TextView) inflater.inflate(R.layout.user_tag_normal_1, null);
		}

		tv.setText(tag);
		if(l != null){
			tv.setOnClickListener(l);
		}
		this.addView(tv);
    }

    /**
     * Same parity rule as addTagNormal, but with the delete-style layouts.
     */
    public void addTagDel(String tag, OnClickListener l){
    	LayoutInflater inflater = LayoutInflater.from(getContext());
		TextView tv = null;
		
		int i = this.getChildCount();
		if(i%2 == 0){
			tv = (TextView) inflater.inflate(R.layout.user_tag_delete_0, null);
		}else{
			tv = (TextView) inflater.inflate(R.layout.user_tag_delete_1, null);
		}

		tv.setText(tag);
		if(l != null){
			tv.setOnClickListener(l);
		}
		this.addView(tv);
    }
    
    /**
     * Appends after the existing tags without clearing them. tags must be non-null.
     */
    public void addTagsDel(List<String> tags, OnClickListener l){
		for (String s : tags) {
			addTagDel(s, l);
		}
    }
    
    /**
     * Appends after the existing tags without clearing them. tags must be non-null.
     */
    public void addTagsNormal(List<String> tags, OnClickListener l){
		for (String s : tags) {
			addTagNormal(s, l);
		}
    }
    
    /**
     * Always uses one layout, and disables the tag when exist already holds that string.
     */
    public void addTagAdd(String tag, Set<String> exist, OnClickListener l){
    	LayoutInflater inflater = LayoutInflater.from(getContext());
		TextView tv = null;
		tv = (TextView) inflater.inflate(R.layout.user_tag_add, null);
		tv.setText(tag);
		tv.setEnabled(!exist.contains(tag));
		if(l != null){
			tv.setOnClickListener(l);
		}
		this.addView(tv);
    }
}
