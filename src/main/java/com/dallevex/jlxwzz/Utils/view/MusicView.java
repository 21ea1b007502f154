package com.dallevex.jlxwzz.Utils.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MusicView extends View {

    // Replaced whole by runView's thread, so onDraw never sees a list being refilled.
    private volatile List<Integer> randomList=new ArrayList<>();
    private Random random=new Random();
    private int columnSize=4;
    private int color= Color.BLUE;
    private float wight,height;


    //当前组件的缓冲位图对象
    private Bitmap mBufferBitmap;
    //缓冲位图对应的画布对象
    private Canvas bufferCanvas;
    //每一列的宽度
    private float columnEarchWight;
    //列排列的间隙
    private float difference;
    private Thread thread;

    public MusicView(Context context) {
        super(context);
    }

    public MusicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MusicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColumnSize() {
        return columnSize;
    }

    public void setColumnSize(int columnSize) {
        this.columnSize = columnSize;
        columnEarchWight=(float) (wight * 0.8 / columnSize);
        // Columns share 80% of the width and the gaps share the other 20%. For a 400px view with 4
        // columns, each column is 80px and each of the 3 gaps is about 26.7px. With one column the
        // gap divides by zero.
        difference=(float) (wight * 0.2 / (columnSize - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


        wight=MeasureSpec.getSize(widthMeasureSpec);
        height=MeasureSpec.getSize(heightMeasureSpec);
        columnEarchWight=(float) (wight * 0.8 / columnSize);
        difference=(float) (wight * 0.2 / (columnSize - 1));


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBufferBitmap != null) {

            mBufferBitmap.recycle();
        }
        //用MeasureSpec获取的宽高创建bitmap
        mBufferBitmap = Bitmap.createBitmap((int) wight,(int)height, Bitmap.Config.ARGB_8888);

        bufferCanvas = null;
        bufferCanvas = new Canvas(mBufferBitmap);
        Paint paint=new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        RectF rect=null;
        List<Integer> heights=randomList;
        for (int i=0;i<columnSize && i<heights.size();i++){
            // Top edge is height*r/(columnSize-1) with r drawn from 0..columnSize-2, so a bar
            // never vanishes: with 4 columns the top sits at 0, 1/3 or 2/3 of the height.
            // Before runView has filled the list no bar is drawn.
            rect=new RectF(columnEarchWight*i+(difference*i),height*heights.get(i)/(columnSize-1),columnEarchWight*(i+1)+(difference*i),height);
            bufferCanvas.drawRect(rect,paint);
        }
        canvas.drawBitmap(mBufferBitmap,0,0,paint);

    }

    /***
     * 启动视图
     */
    public void runView(){
        if (thread != null) {
            thread.interrupt();
        }
        thread = new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    // The loop never ends on its own; only an interrupt stops it: the next runView
                    // or the view leaving its window.
                    while (true) {
                        sleep(100);
                        // A new list is filled here and then put in place whole.
                        List<Integer> list = new ArrayList<>();
                        for (int i = 0; i < columnSize; i++) {
                            //产生随机数
                            int a = random.nextInt(columnSize - 1);
                            //将随机数加入到集合中
                            list.add(a);

                        }
                        randomList = list;
                        postInvalidate();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Back on a window, a view that ran goes on running.
        if (thread != null) {
            runView();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (thread != null) {
            thread.interrupt();
        }
    }
}
