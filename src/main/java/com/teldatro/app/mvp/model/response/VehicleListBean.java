/*
 * Holds the vehicle tree as nested beans: a list of top groups, each holding its own vehicles and
 * a list of sub-groups of the same type, so the tree is as deep as the data. Every list starts as
 * an empty ArrayList, and each getter hands out that same list rather than a copy, so callers can
 * walk or add to it without a null check unless something sets it to null. Only counts, online
 * status, marker id, address, position and signal have setters, so only these can change after the
 * tree is read.
 */
package com.teldatro.app.mvp.model.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The platform's vehicle tree: groups (motorcades) that hold sub-groups and vehicles; each vehicle
 * has its channels and its last position.
 */
public class VehicleListBean {
    /**
     * The top groups start as an empty list, so a tree with no groups reads as empty rather than
     * null, and changes made through the getter change the bean.
     */
    private List<MotorcadesBean> motorcades = new ArrayList<>();

    public List<MotorcadesBean> getMotorcades() {
        return motorcades;
    }

    /**
     * A group in the tree; its motorcades list holds children of this same type, so walking the
     * whole tree needs recursion or a stack over that list.
     */
    public static class MotorcadesBean {
        private int motorcadeId;
        private String motorcadeName;
        private int parentId;
        /** vehicles in this group and its sub-groups, and how many of them are online */
        private int count;
        private int onlineCount;
        private List<VehiclesBean> vehicles = new ArrayList<>();
        private List<MotorcadesBean> motorcades = new ArrayList<>();

        public int getMotorcadeId() {
            return motorcadeId;
        }

        public String getMotorcadeName() {
            return motorcadeName;
        }

        public int getParentId() {
            return parentId;
        }

        public int getCount() {
            return count;
        }

        /**
         * The bean never derives count or onlineCount from its lists; they hold only what was read
         * or last set here.
         */
        public void setCount(int count) {
            this.count = count;
        }

        public int getOnlineCount() {
            return onlineCount;
        }

        public void setOnlineCount(int onlineCount) {
            this.onlineCount = onlineCount;
        }

        public List<VehiclesBean> getVehicles() {
            return vehicles;
        }

        public List<MotorcadesBean> getMotorcades() {
            return motorcades;
        }

        /**
         * One vehicle: onlineStatus 1 = online, 0 = offline; markerId is the id of its marker on the
         * map and address the place found for it there.
         */
        public static class VehiclesBean implements Serializable {
            private int vehicleId;
            private String licenseNum;
            private String deviceNum;
            private int onlineStatus;
            /**
             * The vehicle keeps its own latitude and longitude beside those in devicePosition;
             * they are separate fields, and nothing here keeps them in step.
             */
            private double latitude;
            private double longitude;
            private String markerId;
            private String address;
            /**
             * The channel and position beans are Serializable too, because Java serialization of a
             * vehicle fails with NotSerializableException if a non-transient field holds an object
             * that is not serializable.
             */
            private List<DeviceChannelListBean> deviceChannelList = new ArrayList<>();
            /**
             * Unlike the lists, this has no initializer, so it is null until read or set; check it
             * before reading the position.
             */
            private DevicePositionBean devicePosition;

            public int getVehicleId() {
                return vehicleId;
            }

            public String getLicenseNum() {
                return licenseNum;
            }

            public String getDeviceNum() {
                return deviceNum;
            }

            public int getOnlineStatus() {
                return onlineStatus;
            }

            public void setOnlineStatus(int onlineStatus) {
                this.onlineStatus = onlineStatus;
            }

            public double getLatitude() {
                return latitude;
            }

            public double getLongitude() {
                return longitude;
            }

            public String getMarkerId() {
                return markerId;
            }

            public void setMarkerId(String markerId) {
                this.markerId = markerId;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public List<DeviceChannelListBean> getDeviceChannelList() {
                return deviceChannelList;
            }

            public DevicePositionBean getDevicePosition() {
                return devicePosition;
            }

            public void setDevicePosition(DevicePositionBean devicePosition) {
                this.devicePosition = devicePosition;
            }

            /**
             * A camera channel: its physical number (as text) and its name.
             */
            public static class DeviceChannelListBean implements Serializable {
                /**
                 * The channel number is kept as text, so a caller that needs a number must parse
                 * it and handle text that is not numeric.
                 */
                private String physicalChannel;
                private String channelName;

                public String getPhysicalChannel() {
                    return physicalChannel;
                }

                public String getChannelName() {
                    return channelName;
                }
            }

            /**
             * A vehicle's position: degrees, km/h, direction in degrees clockwise from north, the
             * time of the fix ("yyyy-MM-dd HH:mm:ss"), the place, and the signal strength.
             */
            public static class DevicePositionBean implements Serializable {
                private int vehicleId;
                private double latitude;
                private double longitude;
                private double speed;
                /**
                 * Direction is a float while the other numbers are doubles, so it keeps fewer
                 * significant digits.
                 */
                private float direction;
                private String positioningTime;
                private String location;
                private int communicationSignal;

                public int getVehicleId() {
                    return vehicleId;
                }

                public double getLatitude() {
                    return latitude;
                }

                public double getLongitude() {
                    return longitude;
                }

                public double getSpeed() {
                    return speed;
                }

                public float getDirection() {
                    return direction;
                }

                public String getPositioningTime() {
                    return positioningTime;
                }

                public String getLocation() {
                    return location;
                }

                public int getCommunicationSignal() {
                    return communicationSignal;
                }

                /**
                 * Only the signal has a setter in this bean, so the rest of a position changes
                 * only by setting a new DevicePositionBean on the vehicle.
                 */
                public void setCommunicationSignal(int communicationSignal) {
                    this.communicationSignal = communicationSignal;
                }
            }
        }
    }
}
