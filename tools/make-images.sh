#!/bin/sh
# Placeholder images for src/main/assets (plain shapes and words), made with Debian's ImageMagick.
set -e
cd "$(dirname "$0")/../src/main/assets"
mkdir -p images
C=/usr/bin/convert
F=/usr/share/fonts/truetype/roboto/unhinted/RobotoTTF/Roboto-Black.ttf
# img NAME WxH FILL DRAW [WORD [WORD_COLOUR]]: one shape on a transparent canvas, an optional word on it
img() {
	$C -size "$2" xc:none -fill "$3" -draw "$4" \
		${5:+-font $F -fill "${6:-white}" -gravity center -pointsize $(( ${2%x*} / (${#5} + 1) * 3 / 2 )) -annotate +0+0 "$5"} \
		+dither -colors 32 -depth 8 -strip -define png:compression-level=9 "$1"
}
pill() { img "images/pill_$1.png" 128x128 "$2" "circle 64,64 64,3"; }
star() { img "$1" "$2x$2" "$3" "polygon $(awk -v s="$2" 'BEGIN{for(i=0;i<10;i++){r=(i%2?0.2:0.48)*s;a=3.14159*(i/5-0.5);printf "%d,%d ",s/2+r*cos(a),s/2+r*sin(a)+s*0.04}}')"; }
rays() { img "$1" 256x256 "$2" "polygon $(awk -v n="$3" 'BEGIN{for(i=0;i<2*n;i++){r=(i%2?20:127);a=3.14159*i/n;printf "%d,%d ",128+r*cos(a),128+r*sin(a)}}')"; }
img images/bg_title.png 360x640 '#2874a6' "rectangle 0,0 359,639"
img images/bg_header.png 360x64 '#1b4f72' "rectangle 0,0 359,63"
img images/bg_levels_01.png 737x1000 '#2e86c1' "rectangle 0,0 736,999"
img images/bg_levels_02.png 737x1000 '#2874a6' "rectangle 0,0 736,999"
img images/btn_back.png 112x96 '#e67e22' "roundrectangle 2,2 109,93 20,20" BACK
img images/btn_settings.png 96x96 '#7f8c8d' "circle 48,48 48,2" SETUP
img images/btn_language.png 96x96 '#8e44ad' "circle 48,48 48,2" LANG
img images/btn_ok.png 192x96 '#27ae60' "roundrectangle 2,2 189,93 28,28" OK
img images/btn_next.png 192x96 '#27ae60' "roundrectangle 2,2 189,93 28,28" NEXT
img images/btn_menu.png 192x96 '#2e86c1' "roundrectangle 2,2 189,93 28,28" MENU
img images/btn_play_big.png 240x240 '#28b463' "circle 120,120 120,4" PLAY
img images/btn_play_glow.png 128x128 '#fcf3cf50' "circle 64,64 64,2"
rays images/btn_play_rays_front.png '#ffffff60' 8
rays images/btn_play_rays_back.png '#f7dc6f60' 12
for c in red:#e74c3c green:#27ae60 yellow:#f1c40f; do
	img images/btn_bg_${c%%:*}.png 60x60 "${c#*:}" "roundrectangle 0,0 59,59 18,18"
done
pill blue "#aed6f1"; pill green '#abebc6'; pill red '#f5b7b1'; pill orange '#fad7a0'
star images/star.png 128 '#f4d03f'
star images/star_shadow.png 128 '#00000060'
star images/star_particle.png 32 white
img images/snow_particle.png 16x16 white "circle 8,8 8,1"
img images/ruby.png 64x64 '#c0392b' "polygon 32,2 62,32 32,62 2,32"
img images/coin_full.png 64x64 '#f1c40f' "circle 32,32 32,2"
img images/bg_coin_counter.png 192x64 '#0b3954' "roundrectangle 1,1 190,62 30,30"
img images/placeholder_white.png 128x128 white "circle 64,64 64,2"
img images/icon_shuffle.png 64x64 white "polygon 4,16 40,16 40,4 60,24 40,44 40,32 4,32"
img images/freead.png 64x64 white "polygon 12,4 60,32 12,60"
img images/arrow.png 64x64 '#f39c12' "polygon 4,24 36,24 36,8 60,32 36,56 36,40 4,40"
img images/hand.png 96x128 '#f5cba7' "roundrectangle 20,2 42,80 11,11 roundrectangle 22,50 90,126 22,22 roundrectangle 4,62 30,98 12,12"
img images/bg_oval_embossed.png 200x80 '#00000050' "roundrectangle 1,1 198,78 38,38"
img images/bg_square_place_sharp.png 64x64 '#e67e22' "rectangle 2,2 61,61"
img images/ice_floe.png 240x190 '#ebf5fb' "ellipse 120,95 118,93 0,360"
img images/ribbon.png 400x110 '#c0392b' "polygon 0,10 400,10 380,55 400,100 0,100 20,55"
img images/bg_sweets_rounded.png 400x120 '#f5b7b1' "roundrectangle 1,1 398,118 40,40"
img images/plate.png 320x320 '#fef9e7' "circle 160,160 160,22"
img images/shelf.png 400x56 '#784212' "roundrectangle 1,1 398,54 26,26"
img nuts_circle_white_256.png 256x256 white "circle 128,128 128,0"
img nuts_square_white_16.png 16x16 white "rectangle 0,0 15,15"
img nuts_square_black_16.png 16x16 black "rectangle 0,0 15,15"
$C -size 128x128 xc:none -fill none -stroke white -strokewidth 14 -draw "path 'M 64,10 A 54,54 0 1,1 10,64'" -strip nuts_spinner_128.png
