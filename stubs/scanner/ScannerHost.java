// Stand-in for the scanner plugin's host; pendingResult is the call to answer.
package scanner;

public class ScannerHost {
    public channel.ResultCallback pendingResult;
}
