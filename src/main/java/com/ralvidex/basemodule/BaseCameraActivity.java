/*
 * Shows a back-camera preview in a subclass's TextureView and saves still captures to outPath.
 * Surface readiness and permission grant each set a flag, and whichever arrives second calls
 * openCamera. When the device opens, openPreview chooses a preview size, creates a JPEG
 * ImageReader and a session holding the preview and capture surfaces, then starts a repeating
 * autofocus preview. takePhone sends one still request; the reader's listener saves the image,
 * rotates it by Exif when needed and calls takePhoneCallback. onStop drops the session and device,
 * and onRestart reopens them.
 */
package com.ralvidex.basemodule;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ExifInterface;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.ralvidex.basemodule.utils.DownloadUtils;
import com.ralvidex.basemodule.utils.LazyUtils;
import com.ralvidex.basemodule.utils.LogUtils;
import com.ralvidex.basemodule.utils.PermissionUtils;
import com.ralvidex.basemodule.utils.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

// 摄像头
public abstract class BaseCameraActivity extends BaseActivity {

    /**
     * Built on the thread that constructs the activity, which is the main thread, so every camera,
     * session and reader callback given this handler runs there.
     */
    Handler mHandler = new Handler();
    private TextureView mTextureView;
    private CameraCaptureSession mCameraCaptureSession;
    private ImageReader imageReader;
    private SurfaceTexture mSurfaceTexture;
    private String backCameraId = null; // 后置摄像头id
    private CameraCharacteristics mCameraCharacteristics = null;// 摄像头属性
    private CameraDevice cameraDevice = null;  // 相机设备
    /**
     * initComplete and permissionComplete together gate the first openCamera; neither is reset
     * later.
     */
    private boolean initComplete = false;  // 初始化完成
    private boolean permissionComplete = false; // 权限申请完成
    private Surface previewSurface;  // 图像预览配置接口
    private Surface takePhoneSurface;  // 拍照图像配置接口
    /**
     * Evaluated when the activity is constructed; setOutPath must be called before a capture for
     * the new path to apply to it.
     */
    private String outPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Camera" + File.separator + "Camera2.png";  // 输出文件路径
    /**
     * Only updated when a flash request completes a frame, not when the request is sent.
     */
    private boolean flashStatus = false;  // 闪光灯状态

    /**
     * Called once, from initCamera, after BaseActivity.onCreate has run initView, so the view can
     * come from the inflated layout.
     */
    public abstract TextureView getTextureView(); // 拿到可复用的TextureView

    /**
     * Receives outPath after the image has been written and, when needed, rotated.
     */
    public abstract void takePhoneCallback(String picPath);

    public void setOutPath(String outPath) {
        this.outPath = outPath;
    }

    /**
     * 用于保存拍照的图片， 可以重写用来实现更换保存的路径
     */
    public boolean takePhoneSave(final Bitmap bitmap) {
        // Writes the rotated bitmap over the file at outPath; an override that returns false stops
        // takePhoneCallback for that capture.
        DownloadUtils.saveBitmap(bitmap, outPath);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is attached before permission is requested, so either callback may complete
        // second and open the camera.
        initCamera();
        // 申请权限
        PermissionUtils.requestPermission(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, granted -> {
            if (granted) {
                permissionComplete = true;
                if (initComplete) {
                    openCamera();
                }
            } else {
                ToastUtil.showToast("权限不足");
                // Any refused permission closes the activity.
                finish();
            }
        });
    }

    private void initCamera() {
        LogUtils.showLog("初始化 摄像头");
        mTextureView = getTextureView();
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                LogUtils.d("SurfaceTexture 初始化完成 " + width + " : " + height);
                mSurfaceTexture = surface;
                // This Surface wraps the view's texture and is the target of every preview request
                // and part of every session.
                previewSurface = new Surface(mSurfaceTexture);
                // 预览Surface就绪后才能打开相机
                initComplete = true;
                if (permissionComplete) {
                    openCamera();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                LogUtils.d("SurfaceTexture onSurfaceTextureSizeChanged " + width + " : " + height);
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning false tells TextureView not to release the SurfaceTexture itself.
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
    }

    @SuppressLint("MissingPermission")
    private void openCamera() {
        CameraManager cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        if (cameraManager != null) {
            try {
                String[] cameraIdList = cameraManager.getCameraIdList();
                // With no cameras the method returns before any device is opened, so no session is
                // ever created.
                if (cameraIdList.length == 0) {
                    LogUtils.d("没有检测到摄像头");
                    Toast.makeText(BaseCameraActivity.this, "没有检测到摄像头", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The first back-facing camera in id order is kept and the loop stops there.
                for (String s : cameraIdList) {
                    CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(s);  // 获取摄像头属性
                    Integer lensFacing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                    LogUtils.d("遍历所有相机：" + s + " -- 类型（前置0，后置1）：" + lensFacing);
                    if (lensFacing != null && lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
                        // 选择后置摄像头
                        this.backCameraId = s;
                        this.mCameraCharacteristics = cameraCharacteristics;
                        break;
                    }
                }
                // Example: a device listing only a front camera ends the loop with no match, so id
                // 0 of the list and its characteristics are used.
                if (mCameraCharacteristics == null) {  // 找不到后置摄像头，给摄像图赋值第一个
                    LogUtils.d("没有后置摄像头，自动选择第一个摄像头");
                    backCameraId = cameraIdList[0];
                    mCameraCharacteristics = cameraManager.getCameraCharacteristics(backCameraId);
                }
                // The runtime check covers the lint suppression above; without the grant the
                // method only logs.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    LogUtils.d("打开相机");
                    cameraManager.openCamera(backCameraId, new CameraDevice.StateCallback() {
                        @Override
                        public void onOpened(CameraDevice camera) {
                            // Stored before openPreview, which creates the session and requests
                            // from this device.
                            cameraDevice = camera;
                            openPreview();
                        }

                        @Override
                        public void onDisconnected(CameraDevice camera) {
                            LogUtils.d("相机 onDisconnected");
                        }

                        @Override
                        public void onError(CameraDevice camera, int error) {
                            LogUtils.d("相机 onError");
                        }

                        @Override
                        public void onClosed(CameraDevice camera) {
                            super.onClosed(camera);
                            LogUtils.d("相机 onClosed");
                        }
                    }, mHandler);
                } else {
                    LogUtils.d("权限不足");
                }
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }
    }

    private void openPreview() {
        // 获取输出尺寸配置
        StreamConfigurationMap streamConfigurationMap = mCameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (streamConfigurationMap != null) {
            // 以View的尺寸比例做预览尺寸
            Size[] supportedRatioList = streamConfigurationMap.getOutputSizes(SurfaceTexture.class);
            float bestRatio = 1.0f;
            // The view's width over height is compared below with each output size's height over
            // width, so a 1080x1920 view gives 0.5625 and an output of 1920x1080 also gives
            // 0.5625.
            final float surfaceRatio = mTextureView.getWidth() * 1.0f / mTextureView.getHeight(); // 获取预览的尺寸
            LogUtils.showLog("预览View尺寸比例 --> " + mTextureView.getWidth() + " : " + mTextureView.getHeight() + " --> " + surfaceRatio);
            // Used when no size qualifies; bestRatio starts at 1.0, so a candidate only replaces
            // it when its ratio is closer to the view's ratio than 1.0 is.
            Size bestPreviewSize = new Size(mTextureView.getWidth(), mTextureView.getHeight());
            if (supportedRatioList.length > 0) {
                for (Size s : supportedRatioList) {
                    // Example: 1280x720 is kept and 640x480 is skipped.
                    if (s.getHeight() < 720) {
                        // 过滤小于720的预览尺寸
                        continue;
                    }
                    float ratio = (float) s.getHeight() / (float) s.getWidth();
                    // 取最接近预览View尺寸的预览尺寸
                    if (Math.abs(ratio - surfaceRatio) < Math.abs(bestRatio - surfaceRatio)) {
                        bestPreviewSize = new Size(s.getWidth(), s.getHeight());
                        bestRatio = ratio;
                    }
                    // An exact float match ends the search early; otherwise the closest ratio seen
                    // wins, and an earlier size keeps its place on a tie.
                    if (ratio == surfaceRatio) {  // 找到完美比例结束
                        break;
                    }
                    LogUtils.showLog("支持预览尺寸比例 --> " + s.getWidth() + " : " + s.getHeight() + "  --->  " + ratio);
                }
            }
            // 设置SurfaceTexture缓冲区大小
            mSurfaceTexture.setDefaultBufferSize(bestPreviewSize.getWidth(), bestPreviewSize.getHeight());
            LogUtils.showLog("DefaultBufferSize --> " + bestPreviewSize.getWidth() + " : " + bestPreviewSize.getHeight());
            // The capture reader uses the preview size in JPEG and holds at most one image at a
            // time.
            imageReader = ImageReader.newInstance(bestPreviewSize.getWidth(), bestPreviewSize.getHeight(), ImageFormat.JPEG, 1);
            imageReader.setOnImageAvailableListener(reader -> {
                // Runs on mHandler each time a captured JPEG arrives; outPath is prepared through
                // DownloadUtils before the save.
                DownloadUtils.initFilePath(outPath, true);
                if (DownloadUtils.saveCameraImage(reader, outPath)) {
                    // 根据Exif方向信息矫正照片
                    int degree = getExifOrientation(outPath);
                    if (degree != 0) {
                        // The file is decoded, rotated and handed to takePhoneSave, whose return
                        // value decides whether the callback runs.
                        Bitmap bitmap = LazyUtils.rotateBitmapByDegree(BitmapFactory.decodeFile(outPath), degree);
                        if (takePhoneSave(bitmap)) {
                            takePhoneCallback(outPath);
                        }
                        LogUtils.showLog("矫正照片 --> " + bitmap.getWidth() + ":" + bitmap.getHeight());
                    } else {
                        // With no rotation the saved file is already final.
                        takePhoneCallback(outPath);
                    }
                }
            }, mHandler);
            takePhoneSurface = imageReader.getSurface();
            // 输出Surface列表
            List<Surface> outputSurfaceList = new ArrayList<>();
            // 将预览请求的Surface添加
            outputSurfaceList.add(previewSurface);
            // 将拍照请求的Surface添加
            outputSurfaceList.add(takePhoneSurface);
            try {
                /**
                 * 创建完会话通道会回调方法
                 *      onConfigured     成功回调
                 *      onConfigureFailed   失败回调
                 */
                cameraDevice.createCaptureSession(outputSurfaceList, new CameraCaptureSession.StateCallback() {
                    @Override
                    public void onConfigured(@NonNull CameraCaptureSession session) {
                        try {
                            LogUtils.showLog("成功创建摄像头的会话通道，设置自动聚焦");
                            mCameraCaptureSession = session;
                            // 设置自动聚焦模式
                            final CaptureRequest.Builder captureBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                            captureBuilder.addTarget(previewSurface);
                            // 设置连续图片自动聚焦
                            captureBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                            // Repeats until another setRepeatingRequest replaces it or
                            // stopRepeating runs in onStop.
                            session.setRepeatingRequest(captureBuilder.build(), null, mHandler);
                        } catch (CameraAccessException e) {
                            e.printStackTrace();
                        }
                    }

                    // On failure mCameraCaptureSession stays null, so takePhone and openFocus only
                    // log and setFlash returns.
                    @Override
                    public void onConfigureFailed(@NonNull CameraCaptureSession session) {

                    }
                }, mHandler);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }
    }

    // 拍照
    public void takePhone() {
        // The session is null before onConfigured and again after onStop.
        if (mCameraCaptureSession != null) {
            // 设置静态图片通道
            try {
                final CaptureRequest.Builder captureBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
                captureBuilder.addTarget(takePhoneSurface);
                // 设置照片方向
                int rotation = getJpegOrientation(mCameraCharacteristics, 0);
                captureBuilder.set(CaptureRequest.JPEG_ORIENTATION, rotation);
                captureBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                CaptureRequest request = captureBuilder.build();
                // A single capture to the reader surface; the repeating preview keeps running
                // alongside it.
                mCameraCaptureSession.capture(request, null, mHandler);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        } else {
            LogUtils.d("mCameraCaptureSession 尚未初始化完成");
        }
    }

    /**
     * Returns the sensor orientation minus deviceOrientation, or 0 when the characteristic is
     * absent; with 270 and 0 the result is 270.
     */
    public int getJpegOrientation(@NonNull CameraCharacteristics c, int deviceOrientation) {
        int result = 0;

        Integer sensorOrientation = c.get(CameraCharacteristics.SENSOR_ORIENTATION);

        if (sensorOrientation != null) {
            LogUtils.d("传感器角度：" + sensorOrientation);
            result = sensorOrientation - deviceOrientation;
        }
        return result;
    }

    /**
     * 获取照片的旋转角度
     *
     * @param filepath 照片的绝对路径
     */
    public static int getExifOrientation(String filepath) {
        // An unreadable file gives 0, as does a missing tag, read as -1, or any orientation other
        // than the three plain rotations.
        int degree = 0;
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(filepath);
        } catch (IOException ex) {
            LogUtils.showLog("cannot read exif " + ex);
        }
        if (null != exif) {
            // 读取图片中相机方向信息
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        }

        return degree;
    }

    // 自动对焦
    private void openFocus() {
        // Sends one preview frame carrying an AF trigger start to previewSurface; its callbacks
        // only log and do not change state.
        if (mCameraCaptureSession != null) {
            try {
                // 设置对焦
                final CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                builder.addTarget(previewSurface);
                builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_START);
                CaptureRequest request = builder.build();
                mCameraCaptureSession.capture(request, new CameraCaptureSession.CaptureCallback() {
                    @Override
                    public void onCaptureStarted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, long timestamp, long frameNumber) {
                        super.onCaptureStarted(session, request, timestamp, frameNumber);
                        LogUtils.d("自动对焦  开始");
                    }

                    @Override
                    public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
                        super.onCaptureCompleted(session, request, result);
                        LogUtils.d("自动对焦  完成");
                    }

                    @Override
                    public void onCaptureFailed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureFailure failure) {
                        super.onCaptureFailed(session, request, failure);
                        LogUtils.d("自动对焦  失败");
                    }
                }, mHandler);
                LogUtils.d("自动对焦");
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        } else {
            LogUtils.d("mCameraCaptureSession 尚未初始化完成");
        }
    }

    // 闪光灯
    public boolean changeFlash() {
        // Returns the requested state, not a confirmed one; flashStatus changes only after a frame
        // with the new mode completes.
        boolean status = !flashStatus;
        setFlash(status);
        return status;
    }

    /**
     * 设置闪光
     *
     * @param open 设置闪光状态，true打开闪光灯，false关闭闪光灯
     */
    public void setFlash(final boolean open) {
        // Without a session nothing is sent and flashStatus keeps its value.
        if (mCameraCaptureSession == null) {
            return;
        }
        try {
            // This replaces the repeating preview request. The new request sets a flash mode but
            // no AF mode. Before the session is configured, or after onStop, it does nothing.
            CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            builder.addTarget(previewSurface);
            if (open) {  // 打开闪光灯
                builder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_TORCH);
            } else {
                // 关闭闪光灯
                builder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_OFF);
            }
            mCameraCaptureSession.setRepeatingRequest(builder.build(), new CameraCaptureSession.CaptureCallback() {
                @Override
                public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
                    super.onCaptureCompleted(session, request, result);
                    LogUtils.showLog("闪光灯执行成功：" + open);
                    // Set on every completed frame of this repeating request, so it tracks the
                    // mode in effect.
                    flashStatus = open;
                }

                @Override
                public void onCaptureFailed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureFailure failure) {
                    super.onCaptureFailed(session, request, failure);
                    LogUtils.showLog("闪光灯执行失败" + open);
                }
            }, mHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reopens without checking initComplete or permissionComplete; openCamera checks the
        // camera permission, and openPreview reuses the existing surface and texture.
        openCamera();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The torch-off request is sent before the repeating request is stopped and the session
        // reference dropped.
        if (flashStatus) {
            setFlash(false);
        }
        if (mCameraCaptureSession != null) {
            try {
                mCameraCaptureSession.stopRepeating();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Clearing the reference makes takePhone, setFlash and openFocus return early until a
            // new session is configured.
            mCameraCaptureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            // Nulling lets openPreview and requests use only the device opened next by onRestart.
            cameraDevice = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are forwarded to PermissionUtils after the framework's own handling, so the
        // callback passed in onCreate can receive them.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
