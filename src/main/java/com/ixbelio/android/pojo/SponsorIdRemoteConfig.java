package com.ixbelio.android.pojo;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class SponsorIdRemoteConfig {
    public List<Integer> sponsorIds;
}
