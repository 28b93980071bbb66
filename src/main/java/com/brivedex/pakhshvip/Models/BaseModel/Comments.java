package com.brivedex.pakhshvip.Models.BaseModel;

import lombok.Getter;
import lombok.Setter;

/**
 * Model for one comment pair on a market. Field names follow the JSON keys given in each
 * annotation; the flags are kept as int, not boolean. Instances are passed between components
 * through Comments$$Parcelable.
 */
public class Comments {
    @f.a.b.x.a
    @Getter
    @Setter
    @f.a.b.x.c_2("market_comment")
    private String market_comment;
    @f.a.b.x.a
    @Getter
    @Setter
    @f.a.b.x.c_2("average_rate")
    private int average_rate;
    @f.a.b.x.a
    @Getter
    @Setter
    @f.a.b.x.c_2("user_comment_time")
    private String user_comment_time;
    @f.a.b.x.a
    @Getter
    @Setter
    @f.a.b.x.c_2("market_comment_time")
    private String market_comment_time;
    @f.a.b.x.a
    @Getter
    @Setter
    @f.a.b.x.c_2("id")
    private int id;
    @f.a.b.x.a
    @Getter
    @Setter
    @f.a.b.x.c_2("user_comment_verified")
    private int user_comment_verified;
    @f.a.b.x.a
    @Getter
    @Setter
    @f.a.b.x.c_2("user_comment")
    private String user_comment;
    @f.a.b.x.a
    @Getter
    @Setter
    @f.a.b.x.c_2("market_comment_verified")
    private int market_comment_verified;
}
