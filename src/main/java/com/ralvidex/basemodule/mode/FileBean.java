/*
 * Holds one file's path, optional content Uri, name, size, timestamps and UI flags, built from
 * either a java.io.File or a DocumentFile. Beans pass between Android components through Parcel:
 * writeToParcel writes the fields and the Parcel constructor reads them back in the same order.
 * Time is kept twice, as epoch milliseconds in fileTime and as display text in fileDate, and
 * getFileTime and compareTo use fileTime when it is positive. Streams come from the content Uri
 * when it is set, otherwise from the plain path.
 */
package com.ralvidex.basemodule.mode;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.documentfile.provider.DocumentFile;

import com.ralvidex.basemodule.utils.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileBean implements Parcelable, Comparable {

    private String filePath;
    private String fileName, fileDate;
    /**
     * fileTime starts at 0, which the time-based methods treat as unknown, so they fall back to
     * the fileDate text.
     */
    private long fileSize, fileTime = 0;
    private Uri fileUri;
    /**
     * fileState and showTip have no accessors here; they only travel through the Parcel.
     */
    private int fileIcon, fileState;
    private boolean isCheck, showTip;

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field on
     * one side only misaligns every later read.
     */
    protected FileBean(Parcel in) {
        filePath = in.readString();
        fileUri = in.readParcelable(Uri.class.getClassLoader());
        fileName = in.readString();
        fileDate = in.readString();
        fileIcon = in.readInt();
        fileTime = in.readLong();
        fileSize = in.readLong();
        fileState = in.readInt();
        isCheck = in.readByte() != 0;
        showTip = in.readByte() != 0;
    }

    public static final Creator<FileBean> CREATOR = new Creator<FileBean>() {
        @Override
        public FileBean createFromParcel(Parcel in) {
            return new FileBean(in);
        }

        @Override
        public FileBean[] newArray(int size) {
            return new FileBean[size];
        }
    };

    public FileBean(String filePath) {
        this(new File(filePath));
    }

    /**
     * Only fileTime takes the given value; fileDate keeps the text formatted from the file's
     * lastModified, and getFileTime and compareTo use the new fileTime.
     */
    public FileBean(String filePath, long fileTime) {
        this(new File(filePath));
        this.fileTime = fileTime;
    }

    public FileBean(File file) {
        this.filePath = file.getAbsolutePath();
        this.fileName = file.getName();
        this.fileSize = file.length();
        this.fileTime = file.lastModified();
        this.fileDate = FileUtils.longToString(fileTime);
    }

    public FileBean(DocumentFile file) {
        this.fileUri = file.getUri();
        // filePath here is the Uri's path component, not a filesystem path; getInputStream reads
        // through fileUri instead.
        this.filePath = file.getUri().getPath();
        this.fileName = file.getName();
        this.fileSize = file.length();
        this.fileTime = file.lastModified();
        this.fileDate = FileUtils.longToString(fileTime);
    }

    public String getFileTime() {
        // A positive fileTime is reformatted on every call; otherwise the stored fileDate is
        // returned as is, possibly null.
        if (fileTime > 0) {
            return FileUtils.longToString(fileTime);
        }
        return fileDate;
    }

    /**
     * 统一获取文件大小方法
     */
    public long getFileSize() {
        // A size of 0 counts as not yet known and is re-read from filePath on each call while it
        // stays 0.
        if (fileSize == 0) {
            File f = new File(filePath);
            fileSize = f.length();
        }
        return fileSize;
    }

    public Uri getFileUri() {
        return fileUri;
    }

    /**
     * The caller owns the returned stream and must close it; null means it could not be opened,
     * because FileNotFoundException is caught and only printed.
     */
    public InputStream getInputStream(Context context) {
        try {
            if (fileUri != null) {
                return context.getContentResolver().openInputStream(fileUri);
            } else {
                return new FileInputStream(filePath);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getFilePath() {
        return filePath == null ? "" : filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        // Falls back to the text after the last '/' of filePath; with no '/', lastIndexOf gives -1
        // and the whole path is returned.
        if (TextUtils.isEmpty(fileName)) {
            return filePath.substring(filePath.lastIndexOf("/") + 1);
        }
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileDate() {
        return fileDate == null ? "" : fileDate;
    }

    public void setFileDate(String fileDate) {
        this.fileDate = fileDate;
    }

    public int getFileIcon() {
        return fileIcon;
    }

    public void setFileIcon(int fileIcon) {
        this.fileIcon = fileIcon;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Case-insensitive suffix test on filePath with no dot required; for example 'photo.PNG'
     * lowercases to 'photo.png' and matches.
     */
    public boolean isImg() {
        String filePathLower = filePath.toLowerCase();
        return filePathLower.endsWith("jpg") || filePathLower.endsWith("jpeg") || filePathLower.endsWith("png") || filePathLower.endsWith("webp");
    }

    /**
     * Unlike isImg, this check and the type checks below it test the path argument, not this
     * bean's filePath.
     */
    public boolean isPDF(String path) {
        String filePathLower = path.toLowerCase();
        return filePathLower.endsWith("pdf") || filePathLower.endsWith("pdfx");
    }

    public boolean isWord(String path) {
        String filePathLower = path.toLowerCase();
        return filePathLower.endsWith("doc") || filePathLower.endsWith("docx") || filePathLower.endsWith("docxx");
    }

    public boolean isPPT(String path) {
        String filePathLower = path.toLowerCase();
        return filePathLower.endsWith("ppt") || filePathLower.endsWith("pptx");
    }

    public boolean isXLS(String path) {
        String filePathLower = path.toLowerCase();
        return filePathLower.endsWith("xls") || filePathLower.endsWith("xlsx");
    }

    public boolean isTxt(String path) {
        String filePathLower = path.toLowerCase();
        return filePathLower.endsWith("txt");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filePath);
        dest.writeParcelable(fileUri, flags);
        dest.writeString(fileName);
        dest.writeString(fileDate);
        dest.writeInt(fileIcon);
        dest.writeLong(fileTime);
        dest.writeLong(fileSize);
        dest.writeInt(fileState);
        dest.writeByte((byte) (isCheck ? 1 : 0));
        dest.writeByte((byte) (showTip ? 1 : 0));
    }

    /**
     * Returns other.compareTo(this), so sorting puts newer files first. Each bean uses fileTime
     * when it is positive, else its date text at minute precision.
     */
    @Override
    public int compareTo(Object o) {
        FileBean other = (FileBean) o;
        Date s1 = other.fileTime > 0 ? new Date(other.fileTime) : stringToDate(other.getFileDate());
        Date s2;
        if (fileTime > 0) {
            s2 = new Date(fileTime);
        } else {
            s2 = stringToDate(fileDate);
        }
        return s1.compareTo(s2);
    }

    /**
     * Expects minute-precision text; trailing text such as seconds is ignored because parse reads
     * from the start, and unparseable text yields null after the stack trace is printed.
     */
    public Date stringToDate(String str) {
        Date date = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            date = sdf.parse(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    public long getFileTimeLong() {
        return fileTime;
    }
}
