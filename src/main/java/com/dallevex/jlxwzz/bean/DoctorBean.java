/*
 * Gson model of a doctor list. Each ListDTO has a name, chaodai, a subtitle, key/value content
 * rows, and a resource with cover images. ListDTO and both of its nested classes implement
 * Serializable, so a whole entry can go through Java serialization, for example as an Intent
 * extra. The outer DoctorBean does not.
 */
package com.dallevex.jlxwzz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DoctorBean {

    @SerializedName("list")
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape, and any field
     * change alters it.
     */
    public static class ListDTO implements Serializable {

        @SerializedName("name")
        private String name;
        @SerializedName("chaodai")
        private String chaodai;
        @SerializedName("subtitle")
        private String subtitle;
        /**
         * Content is an ordered list of key/value pairs rather than a map, so JSON order is kept
         * and duplicate keys are allowed.
         */
        @SerializedName("content")
        private List<ContentDTO> content;
        @SerializedName("resource")
        private ResourceDTO resource;

        public String getName() {
            return name;
        }

        public String getChaodai() {
            return chaodai;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public List<ContentDTO> getContent() {
            return content;
        }

        public ResourceDTO getResource() {
            return resource;
        }

        /**
         * Must be Serializable because ListDTO holds these rows; a non-serializable member would
         * make writeObject throw NotSerializableException.
         */
        public static class ContentDTO implements Serializable {

            @SerializedName("key")
            private String key;
            @SerializedName("value")
            private String value;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }
        }

        /**
         * Serializable for the same reason as ContentDTO, since ListDTO holds one of these.
         */
        public static class ResourceDTO implements Serializable {

            @SerializedName("coverImg")
            private List<String> coverImg;

            public List<String> getCoverImg() {
                return coverImg;
            }
        }
    }
}
