set -e
mvn -q test-compile
awk -F'[ ;]+' '/class [a-z]/{c=$6} / = /{printf "com.ralnerex.science31897:%s/%s = 0x%x\n",c,$5,$7}' src/main/java/com/ralnerex/science31897/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip -I $(find ~/.m2 -name 'android-all-14-*.jar') --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.apk
cd target/test-classes && jar xf $(find ~/.m2 -name 'monitor-1.8.0.aar') classes.jar && jar xf classes.jar && cd ../..
mvn test
