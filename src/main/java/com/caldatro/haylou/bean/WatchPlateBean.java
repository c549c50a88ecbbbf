/*
 * Carries a result whose data field is a list of watch face entries. Each entry holds record
 * metadata (the isDeleted flag, creation and update stamps, language, id, project number), a plate
 * code and name, two image references with their names, and a plate file with its name, size and
 * MD5 string. Entries implement Parcelable so they can pass between Android components.
 * writeToParcel flattens the fields in one fixed sequence, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same sequence, so the two must always change together.
 */
package com.caldatro.haylou.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldatro.haylou.base.BaseResult;

import java.util.List;

/**
 * 表盘数据
 */
public class WatchPlateBean extends BaseResult {

    /**
     * Stays null until setData assigns it; getData hands back the same list reference, so edits
     * made by a caller change the list this bean holds.
     */
    List<WatchPlateEntity> data;

    public List<WatchPlateEntity> getData() {
        return data;
    }

    public void setData(List<WatchPlateEntity> data) {
        this.data = data;
    }


    /**
     * Field declaration order is not the parcel order: plateName and fileMd5 travel last, after
     * img2Name, so any new field must be added at the same position in both writeToParcel and the
     * Parcel constructor.
     */
    public static class WatchPlateEntity implements Parcelable {
        private int isDeleted;
        private String createTime;
        private String createBy;
        private String updateTime;
        private String updateBy;
        private String lang;
        private int id;
        private String projectNo;
        private String plateCode;
        private String plateName;
        private String plateImg1;
        private String plateImg2;
        private String plateFile;
        private String fileName;
        private long fileSize;
        private String fileMd5;
        private String img1Name;
        private String img2Name;

        /**
         * Reads values in exactly the sequence writeToParcel wrote them, since a Parcel carries no
         * field names; swapping two readString calls would put plateImg1's text into plateCode,
         * and a mismatched readInt or readLong would shift every later value.
         */
        public WatchPlateEntity(Parcel in) {
            isDeleted = in.readInt();
            createTime = in.readString();
            createBy = in.readString();
            updateTime = in.readString();
            updateBy = in.readString();
            lang = in.readString();
            id = in.readInt();
            projectNo = in.readString();
            plateCode = in.readString();
            plateImg1 = in.readString();
            plateImg2 = in.readString();
            plateFile = in.readString();
            fileName = in.readString();
            // Read as a long to match writeLong in writeToParcel; reading an int here would
            // consume only part of the value and misalign every string after it.
            fileSize = in.readLong();
            img1Name = in.readString();
            img2Name = in.readString();
            plateName = in.readString();
            fileMd5 = in.readString();
        }

        public WatchPlateEntity() {
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Declared to return Object although the field is a String, so callers must cast to use it
         * as text, while setCreateBy still takes a String.
         */
        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Same pattern as getCreateBy: the stored String comes back typed as Object.
         */
        public Object getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getLang() {
            return lang;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProjectNo() {
            return projectNo;
        }

        public void setProjectNo(String projectNo) {
            this.projectNo = projectNo;
        }

        public String getPlateCode() {
            return plateCode;
        }

        public void setPlateCode(String plateCode) {
            this.plateCode = plateCode;
        }

        public String getPlateName() {
            return plateName;
        }

        public void setPlateName(String plateName) {
            this.plateName = plateName;
        }

        public String getPlateImg1() {
            return plateImg1;
        }

        public void setPlateImg1(String plateImg1) {
            this.plateImg1 = plateImg1;
        }

        public String getPlateImg2() {
            return plateImg2;
        }

        public void setPlateImg2(String plateImg2) {
            this.plateImg2 = plateImg2;
        }

        public String getPlateFile() {
            return plateFile;
        }

        public void setPlateFile(String plateFile) {
            this.plateFile = plateFile;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public long getFileSize() {
            return fileSize;
        }

        public void setFileSize(long fileSize) {
            this.fileSize = fileSize;
        }

        public String getFileMd5() {
            return fileMd5;
        }

        public void setFileMd5(String fileMd5) {
            this.fileMd5 = fileMd5;
        }

        public String getImg1Name() {
            return img1Name;
        }

        public void setImg1Name(String img1Name) {
            this.img1Name = img1Name;
        }

        public String getImg2Name() {
            return img2Name;
        }

        public void setImg2Name(String img2Name) {
            this.img2Name = img2Name;
        }

        /**
         * Zero means the flattened form holds no file descriptors, which fits because only ints, a
         * long and strings are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The flags argument is not used, and every field is written whatever its value; a null
         * string is accepted by writeString and comes back as null from readString.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(isDeleted);
            parcel.writeString(createTime);
            parcel.writeString(createBy);
            parcel.writeString(updateTime);
            parcel.writeString(updateBy);
            parcel.writeString(lang);
            parcel.writeInt(id);
            parcel.writeString(projectNo);
            parcel.writeString(plateCode);
            parcel.writeString(plateImg1);
            parcel.writeString(plateImg2);
            parcel.writeString(plateFile);
            parcel.writeString(fileName);
            parcel.writeLong(fileSize);
            parcel.writeString(img1Name);
            parcel.writeString(img2Name);
            // plateName and fileMd5 are written after img2Name, which is where the Parcel
            // constructor expects them.
            parcel.writeString(plateName);
            parcel.writeString(fileMd5);
        }

        /**
         * Required by Parcelable: createFromParcel delegates to the Parcel constructor, and
         * newArray returns an array of the requested size with every slot null.
         */
        public static final Creator<WatchPlateEntity> CREATOR = new Creator<WatchPlateEntity>() {
            @Override
            public WatchPlateEntity createFromParcel(Parcel in) {
                return new WatchPlateEntity(in);
            }

            @Override
            public WatchPlateEntity[] newArray(int size) {
                return new WatchPlateEntity[size];
            }
        };
    }
}
