/*
 * Describes one page of work-order records returned by a service as plain beans. The outer class
 * only carries the list, and each TaskListBean holds 43 String fields that can move between
 * Android components through a Parcel. Parceling writes every field with writeString in one fixed
 * order. The protected Parcel constructor and readFromParcel both read them back in that same
 * order, so all three sequences must stay aligned. Two getters add a "[网点] " prefix to their
 * stored value, while the parcel code uses the raw fields.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * This wrapper has no writeToParcel, so only the TaskListBean elements, not this object, can go
 * into a Parcel.
 */
public class ParkNoWorkOrderListResp {
    /**
     * Stays null until setList is called. setList keeps the caller's list object itself, so later
     * changes to that list show through getList.
     */
    private List<TaskListBean> list;

    public List<TaskListBean> getList() {
        return list;
    }

    public void setList(List<TaskListBean> list) {
        this.list = list;
    }

    /**
     * Flat record for one work order. Every value, including price, distance and coordinates, is
     * kept as a String, so no parsing or validation happens here and callers must cope with null
     * or non-numeric text.
     */
    public static class TaskListBean implements Parcelable {

        /**
         * Android finds this public static final field by the name CREATOR when it rebuilds a
         * TaskListBean from a Parcel, so renaming or removing it breaks unparceling.
         */
        public static final Creator<TaskListBean> CREATOR = new Creator<TaskListBean>() {
            @Override
            public TaskListBean createFromParcel(Parcel in) {
                // Delegates to the protected Parcel constructor, which consumes the 43 strings
                // written by writeToParcel; readFromParcel is not involved on this path.
                return new TaskListBean(in);
            }

            @Override
            public TaskListBean[] newArray(int size) {
                // Returns an array of the requested length with every slot null.
                return new TaskListBean[size];
            }
        };

        /**
         * Fields are declared in the same order that writeToParcel, readFromParcel and the Parcel
         * constructor use, so a new field can be checked against one sequence.
         */
        private String priority;
        private String pendingProcessTime;
        private String photoUrl;
        private String carModelName;
        private String carPlateNo;
        private String carPower;
        private String carRangeMileage;
        /**
         * Time values such as dateCreated, finishTime, sendTime and pendingProcessTime are plain
         * strings, so sorting or formatting them needs parsing first.
         */
        private String dateCreated;
        private String distance;
        private String parkName;
        private String finishTime;
        private String showCommissionStatus;
        private String intelligence;
        private String price;
        /**
         * Start, park and end coordinates are all strings and are never converted here. A caller
         * turning them into numbers must handle null and malformed text; for example,
         * Double.parseDouble(null) throws NullPointerException.
         */
        private String startLatitude;
        private String startLongitude;
        private String startParkName;
        private String sendTime;
        private String tankCapacity;
        private String taskNo;
        private String type;
        private String taskStatus;
        private String carModelAcronym;
        private String carModel;
        private String scheduleOrderNo;
        /**
         * Each IsBan field has an IsBanStr companion. The class stores the two independently and
         * never derives one from the other.
         */
        private String gzTodayIsBan;
        private String gzTodayIsBanStr;
        private String todayIsBan;
        private String todayIsBanStr;
        /**
         * Kept as a String; nothing in this class converts it to, or checks it against,
         * InReasonTypeEnum.
         */
        private String inReasonType;
        private String outReasonType;
        private String taskType;
        private String znlx;
        private String endParkName;
        private String endParkId;
        private String parkNo;
        private String startParkNo;
        private String parkLongitude;
        private String parkLatitude;
        private String endParkLongitude;
        private String endParkLatitude;
        private String claimName;
        /**
         * Stored without any prefix. Only getTerminalParkName adds one, so the parcel carries the
         * raw value.
         */
        private String terminalParkName;

        public String getPriority() {
            return priority;
        }

        public void setPriority(String priority) {
            this.priority = priority;
        }

        public String getTerminalParkName() {
            // Built by concatenation on each call: a stored "A1" returns "[网点] A1", and a null
            // field returns "[网点] null" rather than null.
            return "[网点] " + terminalParkName;
        }

        public void setTerminalParkName(String terminalParkName) {
            // Stores the argument as given, so passing in the getter's result doubles the prefix.
            // After setTerminalParkName(getTerminalParkName()), a stored "X" reads back as "[网点]
            // [网点] X".
            this.terminalParkName = terminalParkName;
        }

        public String getIntelligence() {
            return intelligence;
        }

        public void setIntelligence(String intelligence) {
            this.intelligence = intelligence;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public String getStartLatitude() {
            return startLatitude;
        }

        public void setStartLatitude(String startLatitude) {
            this.startLatitude = startLatitude;
        }

        public String getStartLongitude() {
            return startLongitude;
        }

        public void setStartLongitude(String startLongitude) {
            this.startLongitude = startLongitude;
        }

        public String getStartParkName() {
            // Uses the same prefixing as getTerminalParkName: startParkName "A" gives "[网点] A",
            // and null gives "[网点] null".
            return "[网点] " + startParkName;
        }

        public void setStartParkName(String startParkName) {
            // Stores the argument unchanged; feeding back getStartParkName's result adds a second
            // prefix on the next read.
            this.startParkName = startParkName;
        }

        public String getCarModel() {
            return carModel;
        }

        public void setCarModel(String carModel) {
            this.carModel = carModel;
        }

        public String getScheduleOrderNo() {
            return scheduleOrderNo;
        }

        public void setScheduleOrderNo(String scheduleOrderNo) {
            this.scheduleOrderNo = scheduleOrderNo;
        }

        public String getGzTodayIsBan() {
            return gzTodayIsBan;
        }

        public void setGzTodayIsBan(String gzTodayIsBan) {
            this.gzTodayIsBan = gzTodayIsBan;
        }

        public String getGzTodayIsBanStr() {
            return gzTodayIsBanStr;
        }

        public void setGzTodayIsBanStr(String gzTodayIsBanStr) {
            this.gzTodayIsBanStr = gzTodayIsBanStr;
        }

        public String getTodayIsBan() {
            return todayIsBan;
        }

        public void setTodayIsBan(String todayIsBan) {
            this.todayIsBan = todayIsBan;
        }

        public String getTodayIsBanStr() {
            return todayIsBanStr;
        }

        public void setTodayIsBanStr(String todayIsBanStr) {
            this.todayIsBanStr = todayIsBanStr;
        }

        public String getInReasonType() {
            return inReasonType;
        }

        public void setInReasonType(String inReasonType) {
            this.inReasonType = inReasonType;
        }

        public String getOutReasonType() {
            return outReasonType;
        }

        public void setOutReasonType(String outReasonType) {
            this.outReasonType = outReasonType;
        }

        public String getZnlx() {
            return znlx;
        }

        public void setZnlx(String znlx) {
            this.znlx = znlx;
        }

        public String getEndParkName() {
            // Unlike getStartParkName and getTerminalParkName, this getter and getParkName return
            // the stored value with no prefix.
            return endParkName;
        }

        public void setEndParkName(String endParkName) {
            this.endParkName = endParkName;
        }

        public String getEndParkId() {
            return endParkId;
        }

        public void setEndParkId(String endParkId) {
            this.endParkId = endParkId;
        }

        public String getParkNo() {
            return parkNo;
        }

        public void setParkNo(String parkNo) {
            this.parkNo = parkNo;
        }

        public String getParkLongitude() {
            return parkLongitude;
        }

        public void setParkLongitude(String parkLongitude) {
            this.parkLongitude = parkLongitude;
        }

        public String getParkLatitude() {
            return parkLatitude;
        }

        public void setParkLatitude(String parkLatitude) {
            this.parkLatitude = parkLatitude;
        }

        public String getEndParkLongitude() {
            return endParkLongitude;
        }

        public void setEndParkLongitude(String endParkLongitude) {
            this.endParkLongitude = endParkLongitude;
        }

        public String getEndParkLatitude() {
            return endParkLatitude;
        }

        public void setEndParkLatitude(String endParkLatitude) {
            this.endParkLatitude = endParkLatitude;
        }

        public String getPendingProcessTime() {
            return pendingProcessTime;
        }

        public void setPendingProcessTime(String pendingProcessTime) {
            this.pendingProcessTime = pendingProcessTime;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public String getCarModelName() {
            return carModelName;
        }

        public void setCarModelName(String carModelName) {
            this.carModelName = carModelName;
        }

        public String getCarPlateNo() {
            return carPlateNo;
        }

        public void setCarPlateNo(String carPlateNo) {
            this.carPlateNo = carPlateNo;
        }

        public String getCarPower() {
            return carPower;
        }

        public void setCarPower(String carPower) {
            this.carPower = carPower;
        }

        public String getCarRangeMileage() {
            return carRangeMileage;
        }

        public void setCarRangeMileage(String carRangeMileage) {
            this.carRangeMileage = carRangeMileage;
        }

        public String getDateCreated() {
            return dateCreated;
        }

        public void setDateCreated(String dateCreated) {
            this.dateCreated = dateCreated;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getParkName() {
            return parkName;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public String getTankCapacity() {
            return tankCapacity;
        }

        public void setTankCapacity(String tankCapacity) {
            this.tankCapacity = tankCapacity;
        }

        public String getTaskNo() {
            return taskNo;
        }

        public void setTaskNo(String taskNo) {
            this.taskNo = taskNo;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTaskStatus() {
            return taskStatus;
        }

        public void setTaskStatus(String taskStatus) {
            this.taskStatus = taskStatus;
        }

        /**
         * Leaves all 43 fields null, for building a bean through the setters instead of from a
         * Parcel.
         */
        public TaskListBean() {
        }

        public String getCarModelAcronym() {
            return carModelAcronym;
        }

        public void setCarModelAcronym(String carModelAcronym) {
            this.carModelAcronym = carModelAcronym;
        }

        public String getTaskType() {
            return taskType;
        }

        public void setTaskType(String taskType) {
            this.taskType = taskType;
        }

        public String getClaimName() {
            return claimName;
        }

        public void setClaimName(String claimName) {
            this.claimName = claimName;
        }

        public String getStartParkNo() {
            return startParkNo;
        }

        public void setStartParkNo(String startParkNo) {
            this.startParkNo = startParkNo;
        }

        public String getShowCommissionStatus() {
            return showCommissionStatus;
        }

        public void setShowCommissionStatus(String showCommissionStatus) {
            this.showCommissionStatus = showCommissionStatus;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the 43 fields as strings in declaration order. Parcel stores no field names,
            // so the Parcel constructor and readFromParcel must read them in exactly this
            // sequence. Any insertion, removal or swap has to be made at the same position in all
            // three methods, or every later field lands in the wrong variable. A null field is
            // written as null and read back as null.
            dest.writeString(priority);
            dest.writeString(pendingProcessTime);
            dest.writeString(photoUrl);
            dest.writeString(carModelName);
            dest.writeString(carPlateNo);
            dest.writeString(carPower);
            dest.writeString(carRangeMileage);
            dest.writeString(dateCreated);
            dest.writeString(distance);
            dest.writeString(parkName);
            dest.writeString(finishTime);
            dest.writeString(showCommissionStatus);
            dest.writeString(intelligence);
            dest.writeString(price);
            dest.writeString(startLatitude);
            dest.writeString(startLongitude);
            // Written from the raw field, not through the prefixing getter, so a parcel round trip
            // does not add a second "[网点] " prefix.
            dest.writeString(startParkName);
            dest.writeString(sendTime);
            dest.writeString(tankCapacity);
            dest.writeString(taskNo);
            dest.writeString(type);
            dest.writeString(taskStatus);
            dest.writeString(carModelAcronym);
            dest.writeString(carModel);
            dest.writeString(scheduleOrderNo);
            dest.writeString(gzTodayIsBan);
            dest.writeString(gzTodayIsBanStr);
            dest.writeString(todayIsBan);
            dest.writeString(todayIsBanStr);
            dest.writeString(inReasonType);
            dest.writeString(outReasonType);
            dest.writeString(taskType);
            dest.writeString(znlx);
            dest.writeString(endParkName);
            dest.writeString(endParkId);
            dest.writeString(parkNo);
            dest.writeString(startParkNo);
            dest.writeString(parkLongitude);
            dest.writeString(parkLatitude);
            dest.writeString(endParkLongitude);
            dest.writeString(endParkLatitude);
            dest.writeString(claimName);
            dest.writeString(terminalParkName);
        }

        public void readFromParcel(Parcel in) {
            // Refills an existing instance in the same order as writeToParcel, overwriting every
            // field. CREATOR does not call this method.
            priority = in.readString();
            pendingProcessTime = in.readString();
            photoUrl = in.readString();
            carModelName = in.readString();
            carPlateNo = in.readString();
            carPower = in.readString();
            carRangeMileage = in.readString();
            dateCreated = in.readString();
            distance = in.readString();
            parkName = in.readString();
            finishTime = in.readString();
            showCommissionStatus = in.readString();
            intelligence = in.readString();
            price = in.readString();
            startLatitude = in.readString();
            startLongitude = in.readString();
            startParkName = in.readString();
            sendTime = in.readString();
            tankCapacity = in.readString();
            taskNo = in.readString();
            type = in.readString();
            taskStatus = in.readString();
            carModelAcronym = in.readString();
            carModel = in.readString();
            scheduleOrderNo = in.readString();
            gzTodayIsBan = in.readString();
            gzTodayIsBanStr = in.readString();
            todayIsBan = in.readString();
            todayIsBanStr = in.readString();
            inReasonType = in.readString();
            outReasonType = in.readString();
            taskType = in.readString();
            znlx = in.readString();
            endParkName = in.readString();
            endParkId = in.readString();
            parkNo = in.readString();
            startParkNo = in.readString();
            parkLongitude = in.readString();
            parkLatitude = in.readString();
            endParkLongitude = in.readString();
            endParkLatitude = in.readString();
            claimName = in.readString();
            terminalParkName = in.readString();
        }

        protected TaskListBean(Parcel in) {
            // Called by CREATOR. Its 43 reads duplicate readFromParcel line for line, so an order
            // change must be made in both copies.
            priority = in.readString();
            pendingProcessTime = in.readString();
            photoUrl = in.readString();
            carModelName = in.readString();
            carPlateNo = in.readString();
            carPower = in.readString();
            carRangeMileage = in.readString();
            dateCreated = in.readString();
            distance = in.readString();
            parkName = in.readString();
            finishTime = in.readString();
            showCommissionStatus = in.readString();
            intelligence = in.readString();
            price = in.readString();
            startLatitude = in.readString();
            startLongitude = in.readString();
            startParkName = in.readString();
            sendTime = in.readString();
            tankCapacity = in.readString();
            taskNo = in.readString();
            type = in.readString();
            taskStatus = in.readString();
            carModelAcronym = in.readString();
            carModel = in.readString();
            scheduleOrderNo = in.readString();
            gzTodayIsBan = in.readString();
            gzTodayIsBanStr = in.readString();
            todayIsBan = in.readString();
            todayIsBanStr = in.readString();
            inReasonType = in.readString();
            outReasonType = in.readString();
            taskType = in.readString();
            znlx = in.readString();
            endParkName = in.readString();
            endParkId = in.readString();
            parkNo = in.readString();
            startParkNo = in.readString();
            parkLongitude = in.readString();
            parkLatitude = in.readString();
            endParkLongitude = in.readString();
            endParkLatitude = in.readString();
            claimName = in.readString();
            // terminalParkName is the last string, matching the last write; a field appended to
            // writeToParcel must be read after this one.
            terminalParkName = in.readString();
        }

        @Override
        public int describeContents() {
            // Zero tells Android the parcel holds no file descriptors, which fits because every
            // field is a String.
            return 0;
        }
    }

    /**
     * Pairs each reason constant with a display label and a code string. Both fields are private
     * and the enum declares no getters, so outside code can reach only the constant itself, name()
     * and ordinal().
     */
    public enum InReasonTypeEnum {
        /**
         * Each code equals the constant's ordinal as a string, from "0" for Recommend to "5" for
         * OverStopDeal. Inserting a constant in the middle would shift ordinals but not these
         * stored codes.
         */
        Recommend("推荐", "0"),
        Free("闲置", "1"),
        LowOliDeal("低油处理", "2"),
        NetCarShortage("网点缺车", "3"),
        LowOliPreoccupation("低油预占", "4"),
        OverStopDeal("超停处理", "5");

        /**
         * Separate from Enum.name(): for Free, name() returns "Free", while this field holds "闲置".
         */
        private final String name;
        private final String typeValue;

        /**
         * Enum constructors are implicitly private and run once per constant when the enum class
         * is initialized.
         */
        InReasonTypeEnum(String name, String typeValue) {
            this.name = name;
            this.typeValue = typeValue;
        }
    }
}
