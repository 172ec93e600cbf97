// Stand-in for the share SDK's share item (com.didi.onekeyshare.entity.OneKeyShareInfo): the platform and what
// is shared (title, text, URL).
package com.didi.onekeyshare.entity;

public class OneKeyShareInfo {
    public SharePlatform platform;
    public String title;
    public String content;
    public String url;
}
