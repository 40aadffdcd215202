// Stand-in for Firebase instance id's token result, see README.
package instanceid;

public class TokenResult {
    public final String token;

    public TokenResult(String token) {
        this.token = token;
    }
}
