/*
 * This is an empty serializable type with no fields, so Gson maps nothing into it.
 */
package org.app.mydukan.models.CreatePostModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PostListSortData implements Serializable {
}
