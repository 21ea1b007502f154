/*
 * File and stream helpers for an Android app: storage paths, file creation, copying, asset
 * reading, camera image saving, OkHttp downloads, and zip packing and unpacking. Most methods
 * catch their own exceptions, print the stack trace, and report failure through a false, empty or
 * null return. Downloads run on OkHttp's background threads and report only through
 * DownloadCallback, so callers must hop to the UI thread themselves, as downloadZipAndUnZip does.
 * downloadFileList chains single downloads through shared static fields, so one finished download
 * starts the next. downloadZipAndUnZip combines downloadFile with unZipFile, and both unZipFile
 * variants check each entry with isInsideDir and write it with copyEntry.
 */
package com.ralvidex.basemodule.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;
import android.media.ImageReader;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Has only static helpers and nested value and callback types, with no instances. The static
 * list-download fields further down are the only shared mutable state.
 */
public class DownloadUtils {

    /**
     * Returns the shared external storage root as an absolute path. downloadFile compares URLs
     * against this value to tell local files from remote ones.
     */
    public static String getExternalStorageDirectory() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * Appends fileDirName to the storage root and returns that path whether or not creating the
     * folder succeeded.
     */
    public static String getExternalStorageDirectory(String fileDirName) {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + fileDirName;
        File file = new File(path);
        if (!file.exists()) {
            // mkdir creates only the last path segment, so a name such as "a/b" fails when "a" is
            // missing. The result is only logged.
            boolean ok = file.mkdir();
            LogUtils.d("创建文件夹：" + path + " --> " + ok);
        }
        return path;
    }

    /**
     * 系统应用私有目录
     *
     * @param context Context
     * @return Path
     */
    public static String getPath(Context context) {
        // Points to the app's own Downloads folder on external storage. downloadZipAndUnZip builds
        // both its zip and unzip folders under this path.
        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }

    /**
     * 重建文件
     *
     * @param path  文件地址
     * @param clear 是否删除重建
     */
    public static void initFilePath(String path, boolean clear) {
        File recordFile = new File(path);

        // Parent folders come first so that createNewFile further down has a directory to create
        // the file in.
        File parentFile = recordFile.getParentFile();
        if (parentFile != null && !parentFile.exists()) {
            boolean mkdirs = parentFile.mkdirs();
            LogUtils.d("创建父文件夹 ---> " + parentFile.getAbsolutePath() + " --> " + mkdirs);
        }

        // With clear false, an existing file is left as it is and its contents are kept. With
        // clear true it is deleted, so the method always ends with an empty file.
        if (recordFile.exists()) {
            if (clear) {
                boolean delete = recordFile.delete();
                LogUtils.d("删除文件 ---> " + recordFile.getAbsolutePath() + " --> " + delete);
            } else {
                LogUtils.d("文件已存在，不再重复创建 ---> " + recordFile.getAbsolutePath());
                return;
            }
        }

        try {
            // createNewFile returns false when the file already exists. A failure here is only
            // logged or printed, so callers go on to open the path anyway.
            boolean newFile = recordFile.createNewFile();
            LogUtils.d("创建新文件 ---> " + recordFile.getAbsolutePath() + " --> " + newFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取 InputStream -> String
     *
     * @param inputStream InputStream
     * @return String
     */
    public static String inputStream2String(InputStream inputStream) {
        BufferedReader br;
        String line;
        StringBuilder sb = new StringBuilder();

        try {
            // Uses the platform default charset. readLine drops line endings, so "a\nb" becomes
            // "ab". The stream is not closed here, so the caller still owns it.
            br = new BufferedReader(new InputStreamReader(inputStream));
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return sb.toString();
    }

    /**
     * 从下载url获取文件名
     *
     * @param url 下载地址
     * @return 文件名
     */
    public static String getUrlFileName(String url) {
        // Takes everything after the last slash. For example "files/v2/pack.zip" gives "pack.zip".
        // A string with no slash is returned whole, and any query part stays in the name.
        return url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * Builds a Bitmap by packing the image planes into one byte array, declaring it NV21, encoding
     * it to JPEG at quality 75 and decoding that JPEG back.
     */
    public static Bitmap Image2Bitmap(Image image) {
        ByteBuffer buffer;
        int width = image.getWidth();
        int height = image.getHeight();

        Image.Plane[] planes = image.getPlanes();
        byte[] rowData;
        // With three or more planes, the bytes go in the order plane 0, plane 2, plane 1. Each
        // plane's whole remaining buffer is taken, including any row padding it holds.
        if (planes.length >= 3) {
            // 依次拼接 Y、V、U 平面数据
            buffer = planes[0].getBuffer();

            byte[] y_array, u_array, v_array;
            int y_buffer_z = buffer.remaining();
            y_array = new byte[y_buffer_z];
            buffer.get(y_array, 0, y_buffer_z);

            buffer = planes[2].getBuffer();
            int v_buffer_z = buffer.remaining();
            v_array = new byte[v_buffer_z];
            buffer.get(v_array, 0, v_buffer_z);

            buffer = planes[1].getBuffer();
            int u_buffer_z = buffer.remaining();
            u_array = new byte[u_buffer_z];
            buffer.get(u_array, 0, u_buffer_z);

            // The array length is the sum of the three buffer sizes, and each copy starts at the
            // running offset: Y at 0, plane 2 at Y's length, plane 1 after both.
            rowData = new byte[v_buffer_z + u_buffer_z + y_buffer_z];
            System.arraycopy(y_array, 0, rowData, 0, y_array.length);
            System.arraycopy(v_array, 0, rowData, y_array.length, v_array.length);
            System.arraycopy(u_array, 0, rowData, y_array.length + v_array.length, u_array.length);
        } else {
            // With fewer than three planes, the first plane's bytes are used as the NV21 data as
            // they are.
            buffer = planes[0].getBuffer();
            rowData = new byte[buffer.remaining()];
            buffer.get(rowData, 0, rowData.length);
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();

        //现在流数据在 rowData 中了  紧接着就可以把转码成Bitmap了
        YuvImage yuvImage = new YuvImage(rowData, ImageFormat.NV21, width, height, null);
        // The crop rectangle covers the whole image, so the entire frame is encoded.
        Rect frame = new Rect(0, 0, yuvImage.getWidth(), yuvImage.getHeight());
        // The JPEG round trip is what turns the YUV bytes into something BitmapFactory can decode.
        yuvImage.compressToJpeg(frame, 75, out);
        byte[] rawData = out.toByteArray();
        return BitmapFactory.decodeByteArray(rawData, 0, rawData.length);
    }

    /**
     * 保存bitmap为png图，一次性覆盖写入文件
     *
     * @param bitmap   Bitmap
     * @param filePath 保存地址
     * @return boolean 是否写入成功
     */
    public static boolean saveBitmap(Bitmap bitmap, String filePath) {
        // clear is true, so any old file is removed and recreated empty before the new image is
        // written.
        initFilePath(filePath, true);

        try {
            FileOutputStream fos = new FileOutputStream(filePath);
            // Writes a PNG. PNG is lossless, so the quality value does not change the output. The
            // return value of compress is not checked, so only an IOException gives false.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 将Camera拍照保存入File
     *
     * @param imageReader ImageReader
     * @param filePath    保存地址
     * @return boolean 是否保存成功
     */
    public static boolean saveCameraImage(ImageReader imageReader, String filePath) {
        // An image must be waiting in the reader. The image is closed on both the success path and
        // the IOException path.
        Image image = imageReader.acquireLatestImage();

        // Only the first plane is written. For a reader in JPEG format that single plane holds the
        // whole encoded picture.
        ByteBuffer byteBuffer = image.getPlanes()[0].getBuffer();
        try {
            LogUtils.showLog("拍照保存地址：" + filePath);
            File file = new File(filePath);
            // Deleting and recreating the file means the channel writes into an empty file rather
            // than over older, longer content.
            if (file.exists()) {
                LogUtils.showLog("文件已存在,删除：" + file.delete());
            }
            LogUtils.showLog("新建文件：" + file.createNewFile());

            FileOutputStream fos = new FileOutputStream(file);
            FileChannel fileChannel = fos.getChannel();
            // A single write call stores the buffer's remaining bytes from its current position.
            fileChannel.write(byteBuffer);

            fileChannel.close();
            fos.close();
            image.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            image.close();
            return false;
        }
    }

    /**
     * 固定字串写入文件中（覆盖写）
     *
     * @param str  写入字符
     * @param path 文件路径
     * @return boolean 是否写入成功
     */
    public static boolean saveString(String str, String path) {
        // Empties or creates the target first, so the string replaces any previous contents.
        initFilePath(path, true);

        File file = new File(path);

        try {
            FileOutputStream outputStream = new FileOutputStream(file);
            // getBytes uses the platform default charset. Any failure to open or write returns
            // false.
            outputStream.write(str.getBytes());
            outputStream.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 复制单个文件
     *
     * @param oldPath String 原文件路径 如：c:/fqf.txt
     * @param newPath String 复制后路径 如：f:/fqf.txt
     * @return boolean
     */
    public static boolean copyFile(String oldPath, String newPath) {
        try {
            File oldFile = new File(oldPath);
            // Each failed precondition (missing, not a regular file, unreadable) logs its own
            // message and returns false before any stream is opened.
            if (!oldFile.exists()) {
                Log.e("--Method--", "copyFile:  oldFile not exist.");
                return false;
            } else if (!oldFile.isFile()) {
                Log.e("--Method--", "copyFile:  oldFile not file.");
                return false;
            } else if (!oldFile.canRead()) {
                Log.e("--Method--", "copyFile:  oldFile cannot read.");
                return false;
            }

            FileInputStream fis = new FileInputStream(oldPath);
            // An existing file at newPath is truncated and overwritten. Its parent folder must
            // already exist, or opening it throws and the method returns false.
            FileOutputStream fos = new FileOutputStream(newPath);
            byte[] buffer = new byte[1024];
            int byteRead;
            // Copies 1 KB at a time until read returns -1 at end of stream.
            while (-1 != (byteRead = fis.read(buffer))) {
                fos.write(buffer, 0, byteRead);
            }
            fis.close();
            fos.flush();
            fos.close();

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 复制单个文件 输入流
     *
     * @param inputStream InputStream 原文件输入流
     * @param newPath     String 复制后路径 如：f:/fqf.txt
     * @return boolean
     */
    public static boolean copyFile(InputStream inputStream, String newPath) {
        // Like the path version, but the source is any stream, such as an asset. It must be
        // positioned at the data to copy.
        try {
            FileOutputStream fos = new FileOutputStream(newPath);
            byte[] buffer = new byte[1024];
            int byteRead;
            while (-1 != (byteRead = inputStream.read(buffer))) {
                fos.write(buffer, 0, byteRead);
            }
            // Closes the caller's stream on success, so the caller should not use it afterwards.
            inputStream.close();
            fos.flush();
            fos.close();

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 复制整个文件夹内容
     *
     * @param oldPath String 原文件路径 如：c:/fqf
     * @param newPath String 复制后路径 如：f:/fqf/ff
     * @return boolean
     */
    public static boolean copyFolder(String oldPath, String newPath) {
        try {
            File newDir = new File(newPath);
            // Creates the whole target path. If that fails, nothing is copied and false is
            // returned.
            if (!newDir.exists()) {
                boolean created = newDir.mkdirs();
                if (!created) {
                    Log.e("--Method--", "copyFolder: cannot create directory.");
                    return false;
                }
            }
            // list returns null when oldPath is not a readable directory. In that case the method
            // copies nothing and still returns true.
            String[] file = (new File(oldPath)).list();
            File temp;
            if (null != file) {
                for (String s : file) {
                    // Avoids a doubled separator when oldPath already ends with one, as in
                    // "c:/fqf/" + "a.txt".
                    if (oldPath.endsWith(File.separator)) {
                        temp = new File(oldPath + s);
                    } else {
                        temp = new File(oldPath + File.separator + s);
                    }

                    if (temp.isDirectory()) {   //如果是子文件夹
                        // Recursion uses "/" joins and creates the matching subfolder under
                        // newPath. Its boolean result is not checked, so a failure inside a
                        // subfolder does not stop the outer copy.
                        copyFolder(oldPath + "/" + s, newPath + "/" + s);
                    } else {
                        // A file that fails any check aborts the whole copy with false. Files
                        // copied before it stay in the target.
                        if (!temp.exists()) {
                            Log.e("--Method--", "copyFolder:  oldFile not exist.");
                            return false;
                        }
                        if (!temp.isFile()) {
                            Log.e("--Method--", "copyFolder:  oldFile not file.");
                            return false;
                        }
                        if (!temp.canRead()) {
                            Log.e("--Method--", "copyFolder:  oldFile cannot read.");
                            return false;
                        }

                        FileInputStream fis = new FileInputStream(temp);
                        // The target keeps the source file's name inside newPath and overwrites
                        // any file of that name.
                        FileOutputStream fos = new FileOutputStream(newPath + "/" + temp.getName());
                        byte[] b = new byte[1024];
                        int len;
                        while ((len = fis.read(b)) != -1) {
                            fos.write(b, 0, len);
                        }
                        fis.close();
                        fos.flush();
                        fos.close();
                    }
                }
            }
            // Reached after every entry is handled, including when the folder is empty.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 将assets目录下的文件转移至指定目录下
     *
     * @param activity  Activity
     * @param assetsSrc assets文件名称
     * @param location  指定转移目录
     */
    public static void asset2Location(Activity activity, String assetsSrc, String location) {
        try {
            File dir = new File(location);
            // The copy happens only when nothing exists at location yet, so an existing file is
            // never refreshed from the asset.
            if (!dir.exists()) {
                // Creates the parent folders and an empty file at location. location is therefore
                // a file path, and the asset is streamed into that file.
                initFilePath(location, true);

                InputStream is = activity.getAssets().open(assetsSrc);
                FileOutputStream fos = new FileOutputStream(dir);
                int len;
                byte[] buffer = new byte[1024];
                // Stops on a read of 0 or -1 bytes.
                while ((len = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, len);
                }
                fos.close();
                is.close();
                LogUtils.showLog("资源文件已转移至指定目录：" + location);
            } else {
                LogUtils.showLog("资源文件已存在：" + location);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * assets读取文件
     */
    public static String asset2String(Context context, String assetPath) {
        StringBuilder buf = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            // Reads the asset with the default charset and joins the lines without line endings,
            // as inputStream2String does. On an IOException the text read so far is returned,
            // which may be empty.
            BufferedReader in = new BufferedReader(new InputStreamReader(assetManager.open(assetPath)));
            String str;
            while ((str = in.readLine()) != null) {
                buf.append(str);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return buf.toString();
    }

    /**
     * assets读取本地图片
     */
    public static Bitmap asset2Bitmap(Context context, String assetPath) {
        // Returns null if the asset cannot be opened or BitmapFactory cannot decode it.
        AssetManager assets = context.getResources().getAssets();

        InputStream ims = null;
        Bitmap image = null;
        try {
            ims = assets.open(assetPath);
            image = BitmapFactory.decodeStream(ims);
            ims.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    /**
     * Holds one download request: where to fetch from, where to save, and an opaque payload passed
     * back unchanged in DownloadCallback.complete.
     */
    public static class DownloadSet {
        private String downloadUrl;// 下载url
        private String savePath;// 文件保存路径
        private Object data;// 携带额外数据

        public DownloadSet(String downloadUrl, String savePath) {
            this.downloadUrl = downloadUrl;
            this.savePath = savePath;
        }

        public DownloadSet(String downloadUrl, String savePath, Object data) {
            this.downloadUrl = downloadUrl;
            this.savePath = savePath;
            this.data = data;
        }

        /**
         * Both getters return "" instead of null, so log text and new File(...) never receive
         * null. downloadFile reads the raw field for its emptiness check.
         */
        public String getDownloadUrl() {
            return downloadUrl == null ? "" : downloadUrl;
        }

        public String getSavePath() {
            return savePath == null ? "" : savePath;
        }

        public Object getData() {
            return data;
        }
    }

    /**
     * progress is sent while bytes arrive, and complete is sent once per download. For remote
     * downloads both are called on a background thread.
     */
    public interface DownloadCallback {
        /**
         * 下载进度百分比
         *
         * @param percent 进度百分比
         */
        void progress(int percent);

        /**
         * 下载完成
         *
         * @param isSuccess   是否成功下载完成
         * @param failMessage 下载失败原因
         * @param saveFile    下载文件
         * @param downloadSet 下载额外数据
         */
        void complete(boolean isSuccess, String failMessage, File saveFile, DownloadSet downloadSet);
    }

    /**
     * Used by downloadFileList. The inherited methods report per-file results and overall
     * progress, and completeAll comes once when the list is finished.
     */
    public interface DownloadListCallback extends DownloadCallback {
        /**
         * 所有下载完成
         *
         * @param successList 下载成功结果
         * @param failList    下载失败结果
         */
        void completeAll(List<DownloadSet> successList, List<DownloadSet> failList);
    }

    /**
     * Reports through callback in one of three ways: at once for an empty URL, at once for a local
     * path, or later from OkHttp's worker thread for a real request.
     */
    public static void downloadFile(DownloadSet downloadSet, DownloadCallback callback) {
        LogUtils.showLog("开始下载：" + downloadSet.getDownloadUrl());

        // TextUtils.isEmpty treats null and "" alike. Both complete at once with failure and never
        // start a request.
        if (TextUtils.isEmpty(downloadSet.downloadUrl)) {
            callback.complete(false, "下载地址为空", null, downloadSet);
            return;
        }

        // A URL that starts with the external storage root is taken as a file already on the
        // device. It succeeds at once with that file, savePath is ignored, and progress is never
        // sent.
        if (downloadSet.downloadUrl.startsWith(DownloadUtils.getExternalStorageDirectory())) {
            callback.complete(true, "", new File(downloadSet.downloadUrl), downloadSet);
            return;
        }

        // Each call builds a new OkHttpClient. enqueue runs the request asynchronously, and this
        // method returns before any callback fires.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(downloadSet.downloadUrl)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // Any existing file at the save path is deleted and recreated as an empty file
                // before the body is written. A partly written file is deleted when the download
                // fails.
                DownloadUtils.initFilePath(downloadSet.getSavePath(), true);

                InputStream is = null;
                byte[] buf = new byte[2048];
                int len;
                FileOutputStream fos = null;

                try {
                    ResponseBody body = response.body();
                    if (body != null) {
                        is = body.byteStream();
                        // An error status such as 404 fails instead of saving the error page.
                        if (!response.isSuccessful()) throw new IOException("下载失败：" + response.code());
                        // contentLength is the declared body size and is -1 when the server does
                        // not send one.
                        long total = body.contentLength();
                        File save = new File(downloadSet.getSavePath());
                        fos = new FileOutputStream(save);
                        long sum = 0;

                        //这里是将Okhttp返回的inputStream,写入File
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            // Percent is bytes so far over the total. For example 512 of 2048
                            // bytes gives (int)(0.25 * 100) = 25.
                            int progress = (int) (sum * 1.0f / total * 100);
                            //下载中更新进度条
                            callback.progress(progress);
                        }
                        fos.flush();

                        // Called after flush and before the finally block closes the stream.
                        callback.complete(true, "", save, downloadSet);
                    } else {
                        new File(downloadSet.getSavePath()).delete();
                        callback.complete(false, "下载文件为空", null, downloadSet);
                    }
                } catch (Exception e) {
                    // Any exception, including the error-status IOException above, removes the
                    // partial file and passes the exception message as failMessage.
                    new File(downloadSet.getSavePath()).delete();
                    callback.complete(false, e.getMessage(), null, downloadSet);
                } finally {
                    try {
                        if (is != null) {
                            is.close();
                        }
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException ignored) {
                    }
                }
            }

            // Transport failures such as no connection or a timeout end here. They report a fixed
            // message and leave the file at savePath alone.
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                callback.complete(false, "下载失败", null, downloadSet);
            }
        });
    }

    /**
     * Shared state for downloadFileList: the index of the file being downloaded, the chaining
     * callback, and the collected results. Every call to downloadFileList resets and reuses these
     * same fields.
     */
    private static int currDownloadIndex;
    private static DownloadCallback downloadCallback;
    /**
     * These two lists are handed to completeAll as they are, not as copies.
     */
    private static final List<DownloadSet> successDownloadList = new ArrayList<>();
    private static final List<DownloadSet> failDownloadList = new ArrayList<>();

    /**
     * Downloads the list one item at a time. Each item's completion counts it, reports it, and
     * then starts the next item until all are done.
     */
    public static void downloadFileList(List<DownloadSet> downloadSetList, DownloadListCallback callback) {
        currDownloadIndex = 0;
        successDownloadList.clear();
        failDownloadList.clear();

        // An empty list finishes at once with two empty result lists.
        if (downloadSetList.size() == 0) {
            callback.completeAll(successDownloadList, failDownloadList);
            return;
        }

        // progress from the single file is ignored. List progress is sent only when a whole file
        // completes.
        downloadCallback = new DownloadCallback() {
            @Override
            public void progress(int percent) {
            }

            @Override
            public void complete(boolean isSuccess, String failMessage, File saveFile, DownloadSet downloadSet) {
                if (isSuccess) {
                    successDownloadList.add(downloadSet);
                } else {
                    failDownloadList.add(downloadSet);
                }
                // The count goes up before the progress math, so the last file gives exactly 100.
                // For example, after 3 of 4 files, (int)(0.75 * 100) = 75.
                currDownloadIndex++;
                callback.progress((int) (currDownloadIndex * 1.0f / downloadSetList.size() * 100));
                callback.complete(isSuccess, failMessage, saveFile, downloadSet);

                // The next item starts from inside this completion. For a remote item that runs on
                // OkHttp's thread. For an empty or local URL, completion is synchronous, so the
                // chain recurses on the same stack.
                if (currDownloadIndex < downloadSetList.size()) {
                    downloadFile(downloadSetList.get(currDownloadIndex), downloadCallback);
                } else {
                    callback.completeAll(successDownloadList, failDownloadList);
                }
            }
        };
        // Starts the chain with item 0. Everything after it is driven by the callbacks.
        downloadFile(downloadSetList.get(currDownloadIndex), downloadCallback);
    }

    /**
     * 下载并解压压缩包
     *
     * @param activity 上下文
     * @param zipUrl   压缩包下载位置
     * @param zipPath  压缩包下载路径
     * @param unzip    解压根目录
     * @param callback 回调
     */
    public static void downloadZipAndUnZip(Activity activity, String zipUrl, String zipPath, final String unzip, final DownloadZipCallback callback) {
        // zipUrl must contain ".zip" after its last slash, or substring throws. For example
        // ".../res/pack.zip" gives fileName "pack".
        String fileName = zipUrl.substring(zipUrl.lastIndexOf("/") + 1, zipUrl.lastIndexOf(".zip"));
        // Both folders sit under the app's Downloads path, using zipPath and unzip as subfolder
        // names.
        String zipDir = DownloadUtils.getPath(activity) + File.separator + zipPath;

        String unzipDir = DownloadUtils.getPath(activity) + File.separator + unzip;
        // The result folder is unzipDir/fileName, so the archive is expected to unpack into a top
        // folder with the zip's base name, such as out/pack.
        String unzipPath = unzipDir + File.separator + fileName;

        File path = new File(unzipPath);
        // Checks three cases in order. An existing result folder is used as it is, an existing
        // archive is only extracted, and otherwise the archive is downloaded and then extracted.
        if (path.exists()) {
            LogUtils.w("解压文件存在，直接进入：" + unzipPath);
            callback.success(path);
        } else {
            String zipFile = zipDir + File.separator + fileName;

            // The archive path is zipDir/fileName, the same path the download branch saves to.
            if (new File(zipFile).exists()) {
                LogUtils.w("压缩包存在，直接解压：" + zipFile);
                // When this extraction fails, fail is called.
                boolean result = DownloadUtils.unZipFile(zipFile, unzipDir, false);
                if (result) {
                    callback.success(path);
                } else {
                    callback.fail();
                }
            } else {
                LogUtils.w("压缩包不存在，重新下载 " + zipUrl);
                // The dialog is shown on the calling thread, so this method must be called from
                // the UI thread.
                ProgressDialog progressDialog = new ProgressDialog(activity);
                progressDialog.show();
                DownloadUtils.downloadFile(new DownloadUtils.DownloadSet(zipUrl, zipDir + File.separator + fileName),
                        new DownloadUtils.DownloadCallback() {
                            @Override
                            public void progress(int percent) {
                                // Progress arrives on OkHttp's thread, so the dialog update is
                                // posted to the UI thread.
                                activity.runOnUiThread(() -> progressDialog.setProgress(percent));
                            }

                            @Override
                            public void complete(boolean isSuccess, String failMessage, File saveFile, DownloadSet downloadSet) {
                                // The extraction and both callbacks run on the UI thread, so
                                // callback.success and callback.fail may touch views.
                                activity.runOnUiThread(() -> {
                                    progressDialog.dismiss();
                                    if (isSuccess) {
                                        // delete is true, so unZipFile removes the archive after
                                        // extraction when its name ends with ".zip".
                                        boolean result = DownloadUtils.unZipFile(saveFile.getAbsolutePath(), unzipDir, true);
                                        if (result) {
                                            progressDialog.dismiss();
                                            callback.success(new File(unzipPath));
                                        } else {
                                            callback.fail();
                                        }
                                    } else {
                                        callback.fail();
                                    }
                                });

                            }
                        });
            }
        }
    }

    /**
     * Exactly one of success or fail is called per downloadZipAndUnZip call. success receives the
     * expected extracted folder.
     */
    public interface DownloadZipCallback {
        /**
         * 下载压缩包并且解压完成
         *
         * @param path 解压文件夹目录
         */
        void success(File path);

        /**
         * 下载或解压压缩包出错
         */
        void fail();
    }

    /**
     * 解压缩功能. 将zipFile文件解压到folderPath目录下.
     */
    public static boolean unZipFile(String zipFile, String folderPath, boolean delete) {
        // Same extraction with no per-file callback.
        return unZipFile(zipFile, folderPath, delete, null);
    }

    /**
     * Called once per extracted file, not per folder, with that file's full target path.
     */
    public interface IUnZipCall {
        void unZip(String newPath);
    }

    /**
     * Recreates the archive's folder tree under folderPath. Existing files are replaced, and
     * extraction stops with false at the first IOException, leaving entries written so far in
     * place.
     */
    public static boolean unZipFile(String zipFile, String folderPath, boolean delete, IUnZipCall call) {
        Log.i("unZip", "解压文件: " + zipFile);
        ZipFile zf = null;
        try {
            File desDir = new File(folderPath);
            if (!desDir.exists()) { // 判断压缩处文件夹是否存在，不存在就创建
                boolean mkdir = desDir.mkdirs();
                Log.i("unZip", "父文件夹创建: " + folderPath + " --> " + mkdir);
            }
            // Opening the archive throws if zipFile is missing or not a valid zip. That lands in
            // the catch and returns false.
            zf = new ZipFile(zipFile);
            Enumeration<?> entries = zf.entries(); // 枚举出压缩文件中的所有条目
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                // Entry names are relative paths, so "a/b.txt" becomes folderPath/a/b.txt.
                String fileName = entry.getName();// 这个名字是已父目录为根目录来取的（相对路径）
                String relPath = folderPath + File.separator + fileName;
                Log.i("unZip", "name --> " + relPath);
                // Any entry whose resolved path leaves folderPath, such as "../x", aborts the
                // whole extraction with false.
                if (!isInsideDir(desDir, new File(relPath))) {
                    throw new IOException("Entry is outside of the target dir: " + fileName);
                }
                // Folder entries only create directories. Their files arrive as separate entries.
                if (entry.isDirectory()) {// 判断是否为文件夹，是的话就建个文件夹
                    File fileDir = new File(relPath);
                    File parentFile = fileDir.getParentFile();
                    if (parentFile != null && !parentFile.exists()) {
                        boolean mkdirs = parentFile.mkdirs();
                        if (mkdirs) {
                            Log.i("unZip", "父文件夹创建成功 --> " + parentFile.getAbsolutePath());
                        } else {
                            Log.i("unZip", "父文件夹创建失败 --> " + parentFile.getAbsolutePath());
                        }
                    }

                    if (!fileDir.exists()) {
                        boolean mkdir = fileDir.mkdirs();
                        if (!mkdir) {
                            Log.i("unZip", "文件夹创建失败 --> " + relPath);
                        }
                    }
                } else {
                    // A file entry creates missing parents itself, because archives do not always
                    // list folder entries first.
                    File file = new File(relPath);
                    if (!file.exists()) {
                        File parentFile = file.getParentFile();
                        if (parentFile != null && !parentFile.exists()) {
                            boolean mkdirs = parentFile.mkdirs();
                            Log.i("unZip", "创建父文件夹" + mkdirs + " --> " + parentFile.getAbsolutePath());
                        }

                        boolean createNewFile = file.createNewFile();
                        if (!createNewFile) {
                            Log.i("unZip", "文件创建失败 --> " + relPath);
                        }
                    } else {
                        // An existing file is deleted and recreated, so copyEntry writes into an
                        // empty file.
                        boolean deleted = file.delete();
                        boolean created = file.createNewFile();
                        Log.i("unZip", "文件已存在删除重新创建 --> " + deleted + " " + created + " --> " + relPath);
                    }
                    // 输出文件路径信息
                    copyEntry(zf, entry, file);

                    // 解压中回调
                    if (call != null) {
                        // Reports each file after its contents are fully written.
                        call.unZip(relPath);
                    }
                }
            }

            // Closing before the delete step releases the archive file. The finally block closing
            // it again does nothing further.
            zf.close();

            // Only names ending in ".zip" are deleted, even when delete is true.
            if (delete) {// 删除压缩包
                File file = new File(zipFile);
                if (file.exists()) {
                    if (file.getName().endsWith(".zip")) {
                        boolean deleted = file.delete();
                        Log.i("unZip", "解压完成，删除压缩包 --> " + deleted);
                    }
                }
            }

            // Reached only when every entry was written.
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (zf != null) {
                    zf.close();
                }
            } catch (IOException ignored) {
            }
        }
        return false;
    }

    // Writes one archive entry's contents to the file; both unZipFile methods use it.
    private static void copyEntry(ZipFile zf, ZipEntry entry, File file) throws IOException {
        try (BufferedOutputStream bos = new BufferedOutputStream(
                new FileOutputStream(file));
             BufferedInputStream bis = new BufferedInputStream(
                     zf.getInputStream(entry))) {
            byte[] buffer = new byte[1024];
            int len;

            while ((len = bis.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
        }
    }

    // 用于区分后缀
    public static boolean unZipFile(String zipFile, String folderPath, boolean delete, String targetFileName, IUnZipCall call) {
        // Same flow as the other unZipFile, but every entry is renamed to targetFileName plus its
        // own extension and placed directly in folderPath.
        ZipFile zf = null;
        try {
            File desDir = new File(folderPath);
            if (!desDir.exists()) { // 判断压缩处文件夹是否存在，不存在就创建
                boolean mkdir = desDir.mkdirs();
                Log.i("unZip", "父文件夹创建: " + folderPath + " --> " + mkdir);
            }
            zf = new ZipFile(zipFile);
            Enumeration<?> entries = zf.entries(); // 枚举出压缩文件中的所有条目
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                String fileName = entry.getName();// 这个名字是已父目录为根目录来取的（相对路径）
                // The extension is taken from the last dot in the entry name. For example
                // "dir/model.bin" with target "net" becomes folderPath/net.bin, and a name with no
                // dot gets no extension. Entries with the same extension map to one path, and the
                // later one replaces the earlier one.
                String relPath = folderPath + File.separator + targetFileName + (fileName.lastIndexOf(".") < 0 ? "" : fileName.substring(fileName.lastIndexOf(".")));
                Log.i("unZip", "name --> " + relPath);
                // The same containment check as the other unZipFile. It matters here only when
                // targetFileName itself contains path segments.
                if (!isInsideDir(desDir, new File(relPath))) {
                    throw new IOException("Entry is outside of the target dir: " + fileName);
                }
                // A folder entry still resolves to the renamed path, so a directory named after
                // targetFileName may be created.
                if (entry.isDirectory()) {// 判断是否为文件夹，是的话就建个文件夹
                    File fileDir = new File(relPath);
                    File parentFile = fileDir.getParentFile();
                    if (!parentFile.exists()) {
                        boolean mkdirs = parentFile.mkdirs();
                        if (mkdirs) {
                            Log.i("unZip", "父文件夹创建成功 --> " + parentFile.getAbsolutePath());
                        } else {
                            Log.i("unZip", "父文件夹创建失败 --> " + parentFile.getAbsolutePath());
                        }
                    }


                    if (!fileDir.exists()) {
                        boolean mkdir = fileDir.mkdirs();
                        if (!mkdir) {
                            Log.i("unZip", "文件夹创建失败 --> " + relPath);
                        }
                    }
                } else {
                    File file = new File(relPath);
                    if (!file.exists()) {
                        File parentFile = file.getParentFile();
                        if (!parentFile.exists()) {
                            parentFile.mkdirs();
                            Log.i("unZip", "创建父文件夹 --> " + parentFile.getAbsolutePath());
                        }

                        boolean createNewFile = file.createNewFile();
                        if (!createNewFile) {
                            Log.i("unZip", "文件创建失败 --> " + relPath);
                        }
                    } else {
                        // The second and later entries with the same extension end here: the
                        // earlier output is deleted and replaced.
                        boolean deleted = file.delete();
                        boolean created = file.createNewFile();
                        Log.i("unZip", "文件已存在删除重新创建 --> " + deleted + " " + created + " --> " + relPath);
                    }
                    // 输出文件路径信息
                    copyEntry(zf, entry, file);

                    // 解压中回调
                    if (call != null) {
                        call.unZip(relPath);
                    }
                }
            }
            zf.close();
            // Same ".zip" name guard as the other unZipFile. The delete result is not logged.
            if (delete) {// 删除压缩包
                File file = new File(zipFile);
                if (file.exists()) {
                    if (file.getName().endsWith(".zip")) {
                        file.delete();
                    }
                }
            }

            return true;
        } catch (IOException e) {
            Log.e("TAG", "解压错误信息:" + e.getMessage());
            e.printStackTrace();
        } finally {
            try {
                if (zf != null) {
                    zf.close();
                }
            } catch (IOException ignored) {
            }
        }
        return false;
    }

    /**
     * Used by both unZipFile methods to keep entries inside the target folder.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        // Canonical paths resolve ".." and symbolic links, so "out/../x" is compared as its real
        // location.
        String base = dir.getCanonicalPath();
        String target = file.getCanonicalPath();
        // The trailing separator stops sibling folders from matching. With base "/d/out", the path
        // "/d/outside" fails while "/d/out/a" passes.
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.equals(base) || target.startsWith(prefix);
    }

    /**
     * 压缩文件夹并重命名
     *
     * @param sourceMapFile 源文件夹
     * @param zipFile       压缩文件
     */
    public static void ZipFolder(File sourceMapFile, File zipFile) {
        // Produces a zip whose entries are named relative to the source's parent, so source
        // "/a/b/data" yields entries such as "data/x.txt".
        try {
            // An existing zip is deleted. Otherwise the parent folder is created from the text
            // before the last separator.
            if (zipFile.exists()) {
                boolean delete = zipFile.delete();
                LogUtils.d("删除文件：" + zipFile.getName() + " ---> " + delete);
            } else {
                int lastIndex = zipFile.getAbsolutePath().lastIndexOf(File.separator);
                String parentPath = zipFile.getAbsolutePath().substring(0, lastIndex);
                File parentFile = new File(parentPath);
                if (!parentFile.exists()) {
                    boolean mkdirs = parentFile.mkdirs();
                    LogUtils.d("创建文件路径：" + parentPath + " ---> " + mkdirs);
                }
            }
            boolean createNewFile = zipFile.createNewFile();
            LogUtils.d("创建新文件：" + zipFile.getName() + " ---> " + createNewFile);

            ZipOutputStream outStream = new ZipOutputStream(new FileOutputStream(zipFile));
            // Starts the recursion with the source's parent as the base folder and the source name
            // as the first relative entry name.
            ZipFiles(sourceMapFile.getParent() + File.separator, sourceMapFile.getName(), outStream);
            ToastUtil.showToast("压缩成功");
            // finish writes the zip's central directory, which the archive needs to be readable.
            // close then releases the file.
            outStream.finish();
            outStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recursively adds fileString, relative to folderString, to the stream. A file becomes one
     * entry, and a folder recurses into its children.
     */
    private static void ZipFiles(String folderString, String fileString, ZipOutputStream zipOutputSteam) throws Exception {
        // With a null stream there is nothing to write to, so the method returns without adding
        // anything.
        if (zipOutputSteam == null) return;
        File file = new File(folderString + fileString);
        if (file.isFile()) {
            // The entry name is the relative path, which keeps the folder structure inside the
            // archive.
            ZipEntry zipEntry = new ZipEntry(fileString);
            try (FileInputStream inputStream = new FileInputStream(file)) {
                zipOutputSteam.putNextEntry(zipEntry);
                int len;
                byte[] buffer = new byte[1024 * 1024];
                while ((len = inputStream.read(buffer)) != -1) {
                    zipOutputSteam.write(buffer, 0, len);
                }
            }

            zipOutputSteam.closeEntry();
        } else {
            // list returns null for a path that is neither a readable folder nor a file. Such a
            // path is then recorded the same way as an empty folder.
            String fileList[] = file.list();
            //如果没有子文件, 则添加进去即可

            if (fileList == null || fileList.length <= 0) {
                // A trailing separator marks the entry as a directory, so empty folders survive in
                // the archive.
                ZipEntry zipEntry = new ZipEntry(fileString + File.separator);
                zipOutputSteam.putNextEntry(zipEntry);
                zipOutputSteam.closeEntry();
            } else {
                //如果有子文件, 遍历子文件
                for (String item : fileList) {
                    // Children are named by extending the relative path, while folderString stays
                    // fixed as the base for the whole recursion.
                    ZipFiles(folderString, fileString + File.separator + item, zipOutputSteam);
                }
            }
        }
    }

    /**
     * 清除缓存
     */
    public static boolean delFile(final File fileOld) {
        // A missing path counts as success and returns true without deleting anything.
        if (fileOld.exists()) {

            if (!fileOld.isDirectory()) {
                return fileOld.delete();
            } else {
                // listFiles returns null for a folder that cannot be read. In that case no child
                // is visited and the method still returns true.
                final File[] childFile = fileOld.listFiles();
                if (childFile != null) {
                    for (File child : childFile) {
                        // Recurses into each child and stops with false at the first child that
                        // cannot be deleted. Children handled before it stay deleted.
                        if (!delFile(child)) return false;
                    }
                }
            }
        }
        // The path is logged on every success path, including when it did not exist.
        LogUtils.showLog("清除缓存：" + fileOld.getAbsolutePath());
        return true;
    }
}
