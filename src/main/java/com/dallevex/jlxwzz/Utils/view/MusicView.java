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

    private List<Integer> randomList=new ArrayList<>();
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
        for (int i=0;i<columnSize;i++){
            // Top edge is height*r/(columnSize-1) with r drawn from 0..columnSize-2, so a bar
            // never vanishes: with 4 columns the top sits at 0, 1/3 or 2/3 of the height.
            // randomList must already hold columnSize entries, so draw only after runView has
            // filled it.
            rect=new RectF(columnEarchWight*i+(difference*i),height*randomList.get(i)/(columnSize-1),columnEarchWight*(i+1)+(difference*i),height);
            bufferCanvas.drawRect(rect,paint);
        }
        canvas.drawBitmap(mBufferBitmap,0,0,paint);

    }

    /***
     * 启动视图
     */
    public void runView(){
        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    // The loop never ends on its own; only an interrupt stops it, and each call
                    // starts another such thread.
                    while (true) {
                        sleep(100);
                        // The list is cleared and refilled on this thread while onDraw reads it on
                        // the UI thread, so onDraw can see it part way through refilling.
                        randomList.clear();
                        for (int i = 0; i < columnSize; i++) {
                            //产生随机数
                            int a = random.nextInt(columnSize - 1);
                            //将随机数加入到集合中
                            randomList.add(a);

                        }
                        postInvalidate();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
