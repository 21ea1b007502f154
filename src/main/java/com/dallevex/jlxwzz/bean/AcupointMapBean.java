/*
 * Gson model holding only a resource object with a list of cover image strings. Either level may
 * be null when its key is missing, so readers check resource before coverImg.
 */
package com.dallevex.jlxwzz.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AcupointMapBean {

    @SerializedName("resource")
    private ResourceDTO resource;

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
