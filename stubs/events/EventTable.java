/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package events;

public class EventTable {
    public EventSink debugSink;
    public EventSink errorSink;
    public EventSink plainErrorSink;
    public EventSink workflowErrorSink;
    public EventSink verboseSink;
    public EventSink warningSink;
    public EventSink plainWarningSink;
    public EventSink workflowWarningSink;
    public EventSink infoSink;
}
