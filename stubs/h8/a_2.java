// Stand-in for the Castle fraud-detection SDK's configuration (renamed h8.a_2; not rebuilt): the
// application builds it with the defaults.
package h8;

public class a_2 {
}
