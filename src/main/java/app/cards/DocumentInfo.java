package app.cards;

import java.io.Serializable;

/**
 * Every field is a String, so the object serializes without extra handling.
 */
public class DocumentInfo implements Serializable {
    private String id;
    private String name;
    private String author;
    private String subject;
    private String pdfName;
    private String summary;
    private String date;
    private String size;
    private String fileName;

    public void setId(String id) {
        this.id = id;
    }
    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
        // pdfName always follows fileName with .pdf appended: "report" gives "report.pdf", and
        // null gives "null.pdf".
        this.pdfName = fileName + ".pdf";
    }
}
