/*
 * Gson model of a list page whose entries each carry a string id, a name, and a resource with a
 * cover image list.
 */
package com.dallevex.jlxwzz.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MedicinalBean {

    @SerializedName("list")
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        /**
         * resource and its coverImg can each be null if the key is missing, and an empty JSON
         * array gives an empty list, so index 0 is safe to read only after checking size.
         */
        @SerializedName("resource")
        private ResourceDTO resource;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public ResourceDTO getResource() {
            return resource;
        }

        public static class ResourceDTO {

            @SerializedName("coverImg")
            private List<String> coverImg;

            public List<String> getCoverImg() {
                return coverImg;
            }
        }
    }
}
