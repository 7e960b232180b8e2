package com.ixbelio.android.model;

public class BaseException extends Exception {

        public String code;
        public String message;
        public String errorMessage;

           /**
            * Only the public message field is set, so getMessage() stays null.
            */
           public BaseException(String message){

            this.message = message;
        }

        public BaseException () {

        }

        public String getErrorMessage () {

        return message ;
        }
    }
