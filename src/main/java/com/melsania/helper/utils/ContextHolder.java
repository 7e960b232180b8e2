package com.melsania.helper.utils;

import android.content.Context;

/**
 * Keeps a reference to the context it is given for as long as it lives.
 */
public class ContextHolder {

   private Context context;

   public ContextHolder(Context contextC){
       this.context = contextC;
   }
}
