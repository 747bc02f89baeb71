/*
 * Holds the reply to an add-staff call as three plain fields (an exists flag, a message and a
 * status), each with a getter and a setter and no checks on the values set.
 */
package org.app.mydukan.models.business;

public class AddStaffResponse
{
    private boolean exists;

    private String message;

    private String status;

    public boolean getExists ()
    {
        return exists;
    }

    public String getMessage ()
    {
        return message;
    }

    public String getStatus ()
    {
        return status;
    }

    public void setExists (boolean exists)
    {
        this.exists = exists;
    }

    public void setMessage (String message)
    {
        this.message = message;
    }

    public void setStatus (String status)
    {
        this.status = status;
    }

    @Override
    public String toString()
    {
        // Labels the text ClassPojo rather than with the class name.
        return "ClassPojo [exists = "+exists+", message = "+message+", status = "+status+"]";
    }
}
